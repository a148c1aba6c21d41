/*
 * Expo coded exception that carries a numeric kind: kind 12 gets a fixed message, and any other
 * kind is embedded, so kind 3 reads "Calendar operation failed (kind 3)".
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A calendar next API call that cannot be done; kind 12 is a request for reminder calendars, which
 * Android does not have.
 */
public final class CalendarOperationException extends CodedException {
    public final int kind;

    public CalendarOperationException(int kind) {
        super(kind == 12 ? "Calendars of type reminder are not supported on Android" : "Calendar operation failed (kind " + kind + ")", null);
        this.kind = kind;
    }
}
