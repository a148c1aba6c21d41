/*
 * Static helpers for values that arrive from JavaScript. toDate parses a UTC timestamp string into
 * epoch milliseconds, and checkEnd guards the exclusive end index of a copied range.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversions of values that JS hands in: calendar dates, and the end check of a copied range.
 */
public final class Conversions {
    private Conversions() {
    }

    /**
     * The time in epoch milliseconds of an ISO 8601 UTC date as the calendar records write it
     * (DateFormatHolder, e.g. "1970-01-01T00:00:00.000Z"); null stays null.
     */
    public static Long toDate(String date) throws InvalidEventException {
        if (date == null) {
            return null;
        }
        // A new formatter is made on every call, because SimpleDateFormat keeps mutable parse
        // state. The pattern expects three millisecond digits and a literal Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The quoted 'Z' is matched as text, not read as a zone, so GMT must be set here;
        // otherwise the device's zone would shift the result.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            // For example, "1970-01-01T00:00:01.500Z" parses to 1500.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            throw new InvalidEventException("Invalid date: " + date);
        }
    }

    /** Throws IndexOutOfBoundsException when a range would end past the array's size. */
    public static void checkEnd(int toIndex, int size) {
        // An end equal to size passes. For example, toIndex 5 with size 5 is allowed, but toIndex
        // 6 throws.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
