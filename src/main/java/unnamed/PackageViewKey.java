/*
 * Wraps a PackagePath and forwards every operation to it, so child, parent and short name follow
 * the path's rules, and equality, hashing and printing match the path's.
 */
package unnamed;

/**
 * The qualified name of a package or class (kotlin-reflect FqName), such as "kotlin.collections".
 */
public final class PackageViewKey {
    /**
     * The shared root key, whose empty path prints as "<root>"; calling getParent or shortName on
     * it throws, as the path does.
     */
    public static final PackageViewKey ROOT = new PackageViewKey("");

    public final PackagePath packageName;

    public PackageViewKey(String name) {
        this(new PackagePath(name));
    }

    public PackageViewKey(PackagePath packageName) {
        this.packageName = packageName;
    }

    public boolean isRoot() {
        return this.packageName.isRoot();
    }

    public PackageViewKey child(DeclarationSource name) {
        return new PackageViewKey(this.packageName.child(name));
    }

    public PackageViewKey getParent() {
        return new PackageViewKey(this.packageName.parent());
    }

    public DeclarationSource shortName() {
        return this.packageName.getSource();
    }

    public String asString() {
        return this.packageName.asString();
    }

    @Override
    public boolean equals(Object other) {
        // Two keys with equal paths are equal even when they are distinct objects, so newly built
        // keys work as map keys.
        return this == other || (other instanceof PackageViewKey && this.packageName.equals(((PackageViewKey) other).packageName));
    }

    @Override
    public int hashCode() {
        return this.packageName.hashCode();
    }

    @Override
    public String toString() {
        return this.packageName.toString();
    }
}
