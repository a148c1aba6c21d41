// Stand-in for expo-calendar's AttendeeStatus (next API).
package expo.modules.calendar.next.records;

public enum AttendeeStatus {
    ACCEPTED,
    DECLINED,
    INVITED,
    NONE,
    TENTATIVE
}
