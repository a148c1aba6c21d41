/*
 * An immutable value that pairs a reminder's offset with its method; nothing here checks the
 * offset's sign or range.
 */
package unnamed;

/**
 * One reminder row of an event: minutes before the start, and the alert method (null when unknown).
 */
public final class AlarmEntry {
    public final int offsetMinutes;
    public final AlarmMethodType method;

    public AlarmEntry(int offsetMinutes, AlarmMethodType method) {
        this.offsetMinutes = offsetMinutes;
        this.method = method;
    }
}
