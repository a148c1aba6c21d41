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
}
