// Stand-in for expo-calendar's AttendeeRole (next API).
package expo.modules.calendar.next.records;

public enum AttendeeRole {
    ATTENDEE,
    NONE,
    ORGANIZER,
    PERFORMER,
    SPEAKER
}
