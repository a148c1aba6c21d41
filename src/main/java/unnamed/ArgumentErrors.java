/*
 * Every method always throws and never returns; throwRequirement and throwInvalid behave
 * identically, and only throwNullValue gives NullPointerException.
 */
package unnamed;

/**
 * Throws IllegalArgumentException or NullPointerException for rejected arguments.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void throwRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNullValue(String message) {
        throw new NullPointerException(message);
    }
}
