/*
 * An immutable reminder request whose three final fields are set once by the constructor; nothing
 * here checks offsetMinutes or reads code.
 */
package unnamed;

/**
 * An event reminder made from a JS AlarmRecord: minutes before the start and the alert method
 * (null when not given). code is passed as 10 by CalendarEventMapper; what it means is not known.
 */
public final class AlarmSpec {
    public final int offsetMinutes;
    public final int code;
    public final AlarmMethodType method;

    public AlarmSpec(int offsetMinutes, int code, AlarmMethodType method) {
        this.offsetMinutes = offsetMinutes;
        this.code = code;
        this.method = method;
    }
}
