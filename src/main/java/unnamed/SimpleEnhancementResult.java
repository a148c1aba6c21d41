/*
 * Stores its three parts as given; type is not checked, so readers have to handle a null type.
 */
package unnamed;

/**
 * The result of enhancing a simple type (kotlin-reflect TypeEnhancement.SimpleResult): the enhanced
 * type or null, the qualifier indices it took, and whether the change only yields warnings.
 */
public final class SimpleEnhancementResult {
    public final SimpleType type;
    public final int subtreeSize;
    public final boolean forWarnings;

    public SimpleEnhancementResult(SimpleType type, int subtreeSize, boolean forWarnings) {
        this.type = type;
        this.subtreeSize = subtreeSize;
        this.forWarnings = forWarnings;
    }
}
