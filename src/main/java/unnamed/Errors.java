package unnamed;

/**
 * Throw helpers.
 */
public final class Errors {
    private Errors() {
    }

    /** A value that must be there is null. */
    public static void missingValue() {
        throw new IllegalStateException("Required value was null.");
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A count that must not be negative is: the message, the count, and the closing character. */
    public static void illegalArgument(int value, int suffix, String message) {
        throw new IllegalArgumentException(message + value + (char) suffix);
    }

    /** An iterator is asked for an element after its last one. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
