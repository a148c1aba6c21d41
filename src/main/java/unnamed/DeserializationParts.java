/*
 * Bundles the DeclarationLoader that deserialization shares; it is fixed at construction, so every
 * reader sees the same loader.
 */
package unnamed;

/**
 * The components that deserialization shares (kotlin-reflect DeserializationComponents): the
 * loader of members and property constants.
 */
public final class DeserializationParts {
    public final DeclarationLoader loader;

    public DeserializationParts(DeclarationLoader loader) {
        this.loader = loader;
    }
}
