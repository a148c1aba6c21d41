/*
 * Static helpers that join strings for messages and toString bodies, plus one hashCode step.
 */
package unnamed;

/**
 * String building for toString and messages: what Kotlin string templates compile to.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String message(String prefix, int value, String suffix) {
        // The int is printed in decimal: prefix size=, value 3 and suffix ) give size=3).
        return prefix + value + suffix;
    }

    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        // Both appends go into the caller's builder, which still holds the text after the returned
        // string is made.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, char suffix) {
        // A null value appends as null.
        return builder.append(value).append(suffix).toString();
    }

    /** The three parts joined, as a string template with one value builds it. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The three parts joined, with the value in its string form. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The two parts joined, as a string template with one value builds it. */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** The three strings joined in order. */
    public static String concat3(String first, String second, String third) {
        // No separator is inserted between the parts.
        return first + second + third;
    }

    /** A data class's hashCode step: adds the hash of value to the running hash, then multiplies. */
    public static int combine(Object value, int hash, int factor) {
        // Unlike HashBuilder.hashString, a null value throws NullPointerException here.
        return (value.hashCode() + hash) * factor;
    }
}
