/*
 * Holds a dotted name as a single string and finds segments by searching for the last dot;
 * equality and hashing use only that string.
 */
package unnamed;

/**
 * A dotted qualified name whose segments may be special names (kotlin-reflect FqNameUnsafe);
 * the root is the empty string.
 */
public final class PackagePath {
    public final String path;

    public PackagePath(String path) {
        this.path = path;
    }

    public boolean isRoot() {
        return this.path.isEmpty();
    }

    /** The last segment; the root has none. */
    public DeclarationSource getSource() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        // For "a.b.c" the last dot is at index 3, so the short name is "c"; for "a" there is no
        // dot and the whole string is used.
        int dot = this.path.lastIndexOf('.');
        return DeclarationSource.fromString(dot < 0 ? this.path : this.path.substring(dot + 1));
    }

    /** Everything before the last segment; the root has no parent. */
    public PackagePath parent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = this.path.lastIndexOf('.');
        // For "a.b.c" the parent is "a.b"; for a single segment such as "a" the parent is the
        // root, the empty string.
        return new PackagePath(dot < 0 ? "" : this.path.substring(0, dot));
    }

    public PackagePath child(DeclarationSource name) {
        // The root's child has no leading dot: child "x" of the root is "x", and child "x" of
        // "a.b" is "a.b.x".
        return new PackagePath(isRoot() ? name.asString() : this.path + '.' + name.asString());
    }

    public String asString() {
        return this.path;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PackagePath && this.path.equals(((PackagePath) other).path));
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? "<root>" : this.path;
    }
}
