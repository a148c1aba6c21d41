/*
 * Wraps a calendar's provider id so that two wrappers holding the same long are equal and hash
 * alike. CalendarNextModule writes the value to an event's calendar column.
 */
package unnamed;

/**
 * The provider id of a calendar. Equality and hash use only the wrapped long.
 */
public final class CalendarId {
    public final long value;

    public CalendarId(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CalendarId && ((CalendarId) o).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "CalendarId(value=" + this.value + ")";
    }
}
