/*
 * wrap always throws, so it never returns normally; the cause stays attached to the
 * RuntimeException.
 */
package unnamed;

/**
 * Throw helpers that wrap a caught exception.
 */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    /** Throws a RuntimeException with the message, caused by cause. */
    public static void wrap(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
