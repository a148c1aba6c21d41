/*
 * Carries what one enhancement step produced, in final fields set only by the constructor: the
 * number of qualifier positions consumed, the mask passed along, and the new type or null.
 */
package unnamed;

/**
 * The result of enhancing a possibly flexible type (kotlin-reflect TypeEnhancement.Result): the
 * enhanced type, or null when nothing changed, and how many qualifier indices the type took.
 */
public final class EnhancementResult {
    public final int subtreeSize;
    /** The compiled default-argument mask that the callers pass along (6); no bit selects anything. */
    public final int mask;
    public final UnwrappedType type;

    public EnhancementResult(int subtreeSize, int mask, UnwrappedType type) {
        this.subtreeSize = subtreeSize;
        this.mask = mask;
        this.type = type;
    }
}
