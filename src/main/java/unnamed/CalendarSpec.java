/*
 * Immutable input to CalendarProviderRepository.insert, which turns it into one ContentValues row
 * and a sync-adapter URI.
 */
package unnamed;

import java.util.List;

/**
 * A calendar to create through the calendar next API, as CalendarContract.Calendars columns take
 * it. The allowed lists hold AttendeeTypeEnum, Availability2 and AlarmMethodType values.
 */
public final class CalendarSpec {
    /**
     * sourceName and sourceType go into the insert URI as ACCOUNT_NAME and ACCOUNT_TYPE, not into
     * the row values.
     */
    public final String sourceName;
    public final String sourceType;
    /**
     * Each list is written only when non-empty; an empty list leaves that provider column unset.
     */
    public final List<AttendeeTypeEnum> allowedAttendeeTypes;
    public final List<Availability2> allowedAvailabilities;
    public final List<AlarmMethodType> allowedReminders;
    /**
     * Null leaves CALENDAR_ACCESS_LEVEL unset.
     */
    public final CalendarAccessLevel2 accessLevel;
    /**
     * Boxed and put as given, null included.
     */
    public final Integer color;
    /**
     * Stored as CALENDAR_DISPLAY_NAME, while name goes to NAME.
     */
    public final String title;
    public final String timeZone;
    /**
     * This and the other two booleans are written as 1 or 0.
     */
    public final boolean isPrimary;
    public final String name;
    public final String ownerAccount;
    public final boolean isSynced;
    public final boolean isVisible;

    public CalendarSpec(String sourceName, String sourceType, List<AttendeeTypeEnum> allowedAttendeeTypes,
            List<Availability2> allowedAvailabilities, List<AlarmMethodType> allowedReminders, CalendarAccessLevel2 accessLevel,
            Integer color, String title, String timeZone, boolean isPrimary, String name, String ownerAccount,
            boolean isSynced, boolean isVisible) {
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.allowedAttendeeTypes = allowedAttendeeTypes;
        this.allowedAvailabilities = allowedAvailabilities;
        this.allowedReminders = allowedReminders;
        this.accessLevel = accessLevel;
        this.color = color;
        this.title = title;
        this.timeZone = timeZone;
        this.isPrimary = isPrimary;
        this.name = name;
        this.ownerAccount = ownerAccount;
        this.isSynced = isSynced;
        this.isVisible = isVisible;
    }
}
