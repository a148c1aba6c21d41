/*
 * Forwards to kotlin.text functions and fixes some of their arguments: split never ignores case
 * and has no limit.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin standard library (kotlin.text).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Splits text at every delimiter, keeping empty parts. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** text without its last n characters. */
    public static String dropLast(int n, String text) {
        // Takes n before text. A negative n throws, n at or past the length gives an empty string,
        // and "hello" with 2 gives "hel".
        return StringsKt.dropLast(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        // True for empty text or text made only of whitespace.
        return StringsKt.isBlank(text);
    }

    /** The first index at or after startIndex of any of chars, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
