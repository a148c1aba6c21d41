/*
 * Holds the shared visibility constants; PUBLIC is the only one here and also serves as the
 * default for declarations written without a modifier.
 */
package unnamed;

/**
 * The visibilities of declarations (kotlin-reflect DescriptorVisibilities).
 */
public final class Visibilities {
    public static final DeclarationVisibility PUBLIC = new DeclarationVisibility("public", true);
    /** The visibility a declaration has when none is written. */
    public static final DeclarationVisibility DEFAULT_VISIBILITY = PUBLIC;

    private Visibilities() {
    }
}
