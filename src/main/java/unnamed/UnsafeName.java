/*
 * Wraps a dotted name string, where empty text stands for the root.
 */
package unnamed;

/**
 * The text of a qualified name, which may hold special segments (kotlin-reflect FqNameUnsafe).
 */
public final class UnsafeName {
    public final String text;

    public UnsafeName(String text) {
        this.text = text;
    }

    public boolean isRoot() {
        return this.text.isEmpty();
    }

    /** The last segment, or the special root name. */
    public DeclarationSource shortName() {
        // Empty text has no segment to take, so a special name stands in for it.
        if (isRoot()) {
            return DeclarationSource.special("<root>");
        }
        // With no dot, lastIndexOf gives -1, so the whole text is taken; "a.b.C" gives "C".
        return DeclarationSource.fromString(this.text.substring(this.text.lastIndexOf('.') + 1));
    }

    @Override
    public String toString() {
        return this.text;
    }
}
