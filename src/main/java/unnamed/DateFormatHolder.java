/*
 * Provides one shared formatter that writes times as UTC ISO-8601 text with millisecond precision.
 */
package unnamed;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date format of the calendar records that JS gets: ISO 8601 in UTC with milliseconds, e.g.
 * 0 gives "1970-01-01T00:00:00.000Z".
 */
public final class DateFormatHolder {
    /**
     * Built once when the class loads. SimpleDateFormat keeps mutable state, so concurrent callers
     * need their own synchronization.
     */
    public static final Format dateFormat = createFormat();

    private DateFormatHolder() {
    }

    private static Format createFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The 'Z' in the pattern is literal text, so the zone must be GMT for the output to be
        // UTC; 86400000 gives "1970-01-02T00:00:00.000Z".
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }
}
