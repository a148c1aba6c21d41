/*
 * Unchecked, so conversion code can throw it without declaring it; the message says what failed.
 */
package unnamed;

/**
 * A JS value that fits none of the types it may be (expo TypeCastException).
 */
public final class CastException extends IllegalArgumentException {
    public CastException(String message) {
        super(message);
    }
}
