/*
 * Throws the two exception kinds. Each method always throws, though its void return type hides
 * that from callers.
 */
package unnamed;

/**
 * Throws IllegalStateException for broken builder and decoder states.
 */
public final class StateErrors {
    private StateErrors() {
    }

    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    /** The image header could not be read, so the decode has no size. */
    public static void throwEmptyArgument() {
        throw new IllegalArgumentException();
    }
}
