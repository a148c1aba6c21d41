/*
 * Wraps a contact date string as a value object: equality, hashing and the text form all depend on
 * that string alone.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ContactDate {
    public final String value;

    public ContactDate(String value) {
        this.value = value;
    }

    /**
     * matches() needs the whole string to fit one alternative: two leading dashes then two digit
     * pairs, or four digits then two pairs. Anything else goes to Errors.illegalArgument along
     * with the rejected text.
     */
    public static void validateDateFormat(String date) {
        Pattern pattern = Pattern.compile("(--\\d{2}-\\d{2})|(\\d{4}-\\d{2}-\\d{2})");
        if (pattern.matcher(date).matches()) {
            return;
        }
        Errors.illegalArgument(HashUtils.concat("Invalid date format. Expected '--MM-DD' or 'YYYY-MM-DD', but was '", date, "'"));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ContactDate) {
            String otherValue = ((ContactDate) other).value;
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ContactDate(value=", this.value, ")");
    }
}
