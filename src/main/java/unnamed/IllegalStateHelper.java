/*
 * Provides one call that throws IllegalStateException with the given message.
 */
package unnamed;

/**
 * Throws IllegalStateException for a failed state check.
 */
public final class IllegalStateHelper {
    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }
}
