/*
 * Static methods that always throw: the two state failures raise IllegalStateException, and the
 * two input failures raise IllegalArgumentException.
 */
package unnamed;

/**
 * Throw helpers for a state or an argument that the code cannot go on with (Kotlin's error,
 * check and require failures).
 */
public final class Logger2 {
    private Logger2() {
    }

    /** Kotlin's error(message): an illegal state. */
    public static void error(String message) {
        // Declared void but never returns normally, so a caller that must return a value
        // afterwards still needs its own return or throw for the compiler.
        throw new IllegalStateException(message);
    }

    /** A failed check, such as a value that must not be null at this point. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require on the input. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An argument that cannot be handled. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
