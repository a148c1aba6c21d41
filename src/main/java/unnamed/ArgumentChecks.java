/*
 * Static guards that throw IllegalArgumentException: checkArgument with the given message,
 * checkNonNegative with no message.
 */
package unnamed;

/**
 * Argument checks (androidx Preconditions) that throw IllegalArgumentException.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns its input so the check can sit inside an expression: 0 passes, -1 throws.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
