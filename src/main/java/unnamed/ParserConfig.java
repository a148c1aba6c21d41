/*
 * Holds the protobuf extension registry that a metadata parse passes to the message parsers.
 */
package unnamed;

/**
 * The settings of a metadata parse: the protobuf extensions to recognise.
 */
public final class ParserConfig {
    public final ExtensionRegistry options;

    public ParserConfig(ExtensionRegistry options) {
        this.options = options;
    }
}
