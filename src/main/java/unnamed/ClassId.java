/*
 * Pairs a package key with a relative class name as an immutable value that can serve as a map
 * key. equals and hashCode use both parts, and toString renders the slash form from asString.
 */
package unnamed;

/**
 * Names a class by its package and its class name relative to the package (kotlin-reflect
 * ClassId); asString gives "kotlin/DeprecationLevel".
 */
public final class ClassId {
    public final PackageViewKey packageFqName;
    public final String relativeClassName;

    public ClassId(PackageViewKey packageFqName, String relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    /** The package path with '/' separators, a '/', then the relative class name. */
    public String asString() {
        // The root package gives the bare relative name. Otherwise dots become slashes only in the
        // package part, so package "kotlin" with "Map.Entry" gives "kotlin/Map.Entry".
        return this.packageFqName.isRoot() ? this.relativeClassName : this.packageFqName.asString().replace('.', '/') + '/' + this.relativeClassName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClassId)) return false;
        ClassId that = (ClassId) other;
        return this.packageFqName.equals(that.packageFqName) && this.relativeClassName.equals(that.relativeClassName);
    }

    @Override
    public int hashCode() {
        return this.packageFqName.hashCode() * 31 + this.relativeClassName.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
