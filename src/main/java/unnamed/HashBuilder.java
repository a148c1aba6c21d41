/*
 * Static helpers for the hash-and-multiply steps and the string concatenation of a generated
 * hashCode and toString.
 */
package unnamed;

/**
 * The steps of a data class's hashCode.
 */
public final class HashBuilder {
    private HashBuilder() {
    }

    /** Adds the hash of value to the running hash, then multiplies by the factor. */
    public static int combine(int value, int hash, int factor) {
        // Integer.hashCode is the value itself, so value 5, hash 1 and factor 31 give (5 + 1) * 31
        // = 186. Int overflow wraps silently.
        return (Integer.hashCode(value) + hash) * factor;
    }

    /** Adds the hash of a boolean to the running hash, then multiplies by the factor. */
    public static int addBoolean(int hash, int factor, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (Boolean.hashCode(value) + hash) * factor;
    }

    /** The prefix followed by the number, as a string template builds it. */
    public static String concatInt(int value, String prefix) {
        // Uses Java's decimal form of the int, so -3 with prefix n= gives n=-3.
        return prefix + value;
    }

    /** A builder holding the five parts in order, for a toString that appends more. */
    public static StringBuilder concatBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The prefix followed by the value's string form. */
    public static String concat(String prefix, Object value) {
        // A null value prints as null.
        return prefix + value;
    }

    /** Adds the hash of a non-null value (a list, ...) to the running hash, then multiplies by the factor. */
    public static int addHash(Object value, int hash, int factor) {
        // A null value throws NullPointerException here; use hashString for nullable strings.
        return (value.hashCode() + hash) * factor;
    }

    /** Adds the hash of a string, 0 for null, to the running hash, then multiplies by the factor. */
    public static int hashString(int hash, int factor, String value) {
        // Null hashes as 0, so with hash 2 and factor 31 a null string gives 62.
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }

    /** Appends the four parts in order, for a toString that goes on appending. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
