// Stand-in for expo-calendar's AttendeeType (next API).
package expo.modules.calendar.next.records;

public enum AttendeeType {
    NONE,
    OPTIONAL,
    REQUIRED,
    RESOURCE
}
