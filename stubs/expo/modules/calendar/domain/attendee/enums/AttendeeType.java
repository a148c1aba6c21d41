// Stand-in for expo-calendar's AttendeeType.
package expo.modules.calendar.domain.attendee.enums;

public enum AttendeeType {
    NONE,
    OPTIONAL,
    REQUIRED,
    RESOURCE
}
