/*
 * Replaces every occurrence of one char with another through String.replace; text with no match
 * comes back unchanged.
 */
package unnamed;

/**
 * Character replacement in strings (Kotlin's String.replace(Char, Char)).
 */
public final class StringReplace {
    private StringReplace() {
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
