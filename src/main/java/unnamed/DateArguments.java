/*
 * Converts a JS date argument to epoch milliseconds, from either a numeric timestamp or an
 * ISO-8601 instant string.
 */
package unnamed;

import expo.modules.kotlin.types.Either;

import java.time.Instant;

/**
 * Reads a date that JS gives as either an ISO-8601 string or a number of epoch milliseconds.
 */
public final class DateArguments {
    private DateArguments() {
    }

    public static long toMillis(Either<?, ?> date) {
        Object value = date.bareValue;
        if (value instanceof Number) {
            // Any Number is narrowed to long, so 1.5e12 gives 1500000000000.
            return ((Number) value).longValue();
        }
        // Every non-Number is cast to String; "1970-01-01T00:00:01Z" gives 1000, and unparsable
        // text throws DateTimeParseException.
        return Instant.parse((String) value).toEpochMilli();
    }
}
