/*
 * An unchecked exception for a Brotli stream that cannot be decoded; raise lets decoder code throw
 * it with a single call.
 */
package unnamed;

/**
 * A corrupt or truncated Brotli stream (BrotliRuntimeException).
 */
public final class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Throws a DecodeException with the message. */
    public static void raise(String message) {
        // Never returns normally, but it is declared void, so callers still need their own return
        // or throw after it.
        throw new DecodeException(message);
    }
}
