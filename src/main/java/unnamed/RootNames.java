/*
 * topLevel wraps a short name's string form as a qualified name of one segment.
 */
package unnamed;

/**
 * Qualified names at the top level (FqName.topLevel).
 */
public final class RootNames {
    private RootNames() {
    }

    /** The one-segment qualified name of shortName. */
    public static QualifiedName topLevel(DeclarationSource shortName) {
        return new QualifiedName(shortName.asString());
    }
}
