package unnamed;

/**
 * String building for toString and messages: what Kotlin string templates compile to.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static String message(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
