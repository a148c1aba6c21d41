/*
 * Wraps a dotted name in an UnsafeName and compares names by their text alone; ROOT is the name
 * with no segments.
 */
package unnamed;

/**
 * A dot-separated qualified name of a package or class (kotlin-reflect FqName), as Helpers reads
 * class files.
 */
public final class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    public final UnsafeName unsafeName;

    public QualifiedName(String name) {
        this.unsafeName = new UnsafeName(name);
    }

    /** The name without its last segment (ROOT for a one-segment name). */
    public QualifiedName parent() {
        // The root has no parent, so asking for one fails.
        if (this.unsafeName.isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = this.unsafeName.text.lastIndexOf('.');
        // Cuts at the last dot: "a.b.C" gives "a.b", and "a" gives ROOT.
        return dot < 0 ? ROOT : new QualifiedName(this.unsafeName.text.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing use only the text, so two instances of the same name are
        // interchangeable as map keys.
        return other instanceof QualifiedName && this.unsafeName.text.equals(((QualifiedName) other).unsafeName.text);
    }

    @Override
    public int hashCode() {
        return this.unsafeName.text.hashCode();
    }

    @Override
    public String toString() {
        return this.unsafeName.text;
    }
}
