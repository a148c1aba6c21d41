/*
 * Wraps a single long as a value type. Equality and hashCode depend only on value, so equal ids
 * match as map keys, and toString prints the form EventId(value=42).
 */
package unnamed;

public final class EventId {
    public final long value;

    public EventId(long value) {
        this.value = value;
    }

    public static String formatValue(long l) {
        return "EventId(value=" + l + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof EventId) {
            long l = ((EventId) o).value;
            return this.value == l;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }
}
