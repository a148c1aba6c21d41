/*
 * Unchecked exception whose only constructor sets a fixed message saying the lite runtime cannot
 * tell which fields are missing.
 */
package unnamed;

/**
 * A protobuf-lite message lacks a required field (UninitializedMessageException).
 */
public final class UninitializedProtoException extends RuntimeException {
    public UninitializedProtoException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
