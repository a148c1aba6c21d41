/*
 * Because matching is by name, renaming a constant breaks its mapping to the JS type.
 */
package unnamed;

/**
 * An attendee type that a calendar allows, as read from CalendarContract.Calendars
 * ALLOWED_ATTENDEE_TYPES; matched by name to the JS AttendeeType.
 */
public enum AttendeeTypeEnum {
    NONE,
    REQUIRED,
    OPTIONAL,
    RESOURCE
}
