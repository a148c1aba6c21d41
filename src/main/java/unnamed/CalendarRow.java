/*
 * Plain immutable holder; the constructor stores its fifteen arguments as given, keeping the list
 * references rather than copying them.
 */
package unnamed;

import java.util.List;

/**
 * One calendar as the next API reads it from CalendarContract.Calendars, before it is turned into
 * the JS calendar record. The allowed lists hold AttendeeTypeEnum, Availability2 and
 * AlarmMethodType values.
 */
public final class CalendarRow {
    /**
     * A numeric row id, while the JS record's id is a String.
     */
    public final long id;
    public final String name;
    public final String accountName;
    public final CalendarAccessLevel2 accessLevel;
    /**
     * Raw lists: the element types named in the class comment are not enforced by the compiler.
     */
    public final List allowedAttendeeTypes;
    public final List allowedAvailabilities;
    public final List allowedReminders;
    /**
     * Boxed, so it may be null, unlike the primitive booleans below.
     */
    public final Integer color;
    public final boolean isVisible;
    public final boolean isSynced;
    public final boolean isPrimary;
    public final String sourceName;
    public final String sourceType;
    public final String calendarKey;
    public final String uid2445;

    /**
     * Arguments follow the field order; the three booleans sit side by side, so callers must keep
     * their order.
     */
    public CalendarRow(long id, String name, String accountName, CalendarAccessLevel2 accessLevel, List allowedAttendeeTypes,
            List allowedAvailabilities, List allowedReminders, Integer color, boolean isVisible, boolean isSynced,
            boolean isPrimary, String sourceName, String sourceType, String calendarKey, String uid2445) {
        this.id = id;
        this.name = name;
        this.accountName = accountName;
        this.accessLevel = accessLevel;
        this.allowedAttendeeTypes = allowedAttendeeTypes;
        this.allowedAvailabilities = allowedAvailabilities;
        this.allowedReminders = allowedReminders;
        this.color = color;
        this.isVisible = isVisible;
        this.isSynced = isSynced;
        this.isPrimary = isPrimary;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.calendarKey = calendarKey;
        this.uid2445 = uid2445;
    }
}
