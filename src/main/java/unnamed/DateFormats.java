/*
 * Keeps three formatters, all built the same way in UTC: one prints times for JS, and two read
 * compact RRULE UNTIL values.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date formats of expo-calendar: ISO output in UTC, and the RRULE UNTIL forms (date-time,
 * then date only).
 */
public final class DateFormats {
    public static final SimpleDateFormat OUTPUT = utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    /**
     * Matches text such as "19700102T000000Z", which parses to 86400000.
     */
    public static final SimpleDateFormat UNTIL_PRIMARY = utc("yyyyMMdd'T'HHmmss'Z'");
    /**
     * Reads only the date; "19700102" gives midnight UTC, 86400000.
     */
    public static final SimpleDateFormat UNTIL_FALLBACK = utc("yyyyMMdd");

    private DateFormats() {
    }

    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // Every pattern treats Z as literal, so this GMT zone is what makes parsed and printed
        // times UTC. Locale.US keeps digits and fields fixed on any device.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }
}
