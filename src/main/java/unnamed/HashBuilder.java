package unnamed;

/**
 * The steps of a data class's hashCode.
 */
public final class HashBuilder {
    private HashBuilder() {
    }

    /** Adds the hash of value to the running hash, then multiplies by the factor. */
    public static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }
}
