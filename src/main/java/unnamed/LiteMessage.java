package unnamed;

/**
 * Base of the generated protobuf-lite messages (GeneratedMessageLite).
 */
public abstract class LiteMessage implements MessageLite {
}
