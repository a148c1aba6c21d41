/*
 * Abstract builder base; its public, non-final unknownFields starts as the shared EMPTY set.
 */
package unnamed;

/**
 * Base of the generated protobuf-lite builders (GeneratedMessageLite.Builder): the unknown fields
 * that the built message keeps.
 */
public abstract class MessageType implements MessageBuilder {
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
}
