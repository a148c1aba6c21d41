/*
 * One helper that throws IllegalStateException with the message before the value, so "Unexpected:
 * " and 5 give "Unexpected: 5".
 */
package unnamed;

/**
 * Throw helpers of kotlin-reflect.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** Throws IllegalStateException with the message followed by the value. */
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
