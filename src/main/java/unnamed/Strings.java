/*
 * Starts a StringBuilder from a prefix, an int and a suffix: ("id=", 5, ";") gives id=5; and more
 * can be appended.
 */
package unnamed;

/**
 * String building helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** A builder holding prefix, value and suffix, for more to be appended. */
    public static StringBuilder builder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
