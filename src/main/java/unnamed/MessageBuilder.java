package unnamed;

/**
 * A protobuf-lite message builder (MessageLite.Builder).
 */
public interface MessageBuilder {
    /**
     * Builds the message, throwing when a required field is missing.
     */
    MessageLite build();

    /**
     * Builds the message without checking required fields.
     */
    MessageLite buildPartial();
}
