/*
 * Static throw helpers in a non-instantiable class. checkArgument throws an
 * IllegalArgumentException with no message; fail never returns normally.
 */
package unnamed;

/**
 * Throw helpers for calls that the object's state does not allow.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws IllegalArgumentException when the argument check fails. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The operation is not supported in this state: throws with the message. */
    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
