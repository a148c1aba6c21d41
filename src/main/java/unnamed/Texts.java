/*
 * Joins any number of values into one string.
 */
package unnamed;

/**
 * String concatenation.
 */
public final class Texts {
    private Texts() {
    }

    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes a null part as "null"; an empty parts array gives "".
            text.append(part);
        }
        return text.toString();
    }
}
