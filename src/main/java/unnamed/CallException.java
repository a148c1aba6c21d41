/*
 * Wraps an IllegalAccessException as a checked exception with the same message, keeping the
 * original as its cause.
 */
package unnamed;

/**
 * A reflective call that Java access rules refuse (kotlin-reflect's IllegalCallableAccessException).
 */
public final class CallException extends Exception {
    public CallException(IllegalAccessException cause) {
        super(cause.getMessage());
        initCause(cause);
    }
}
