// Stand-in for expo-calendar's EventStatus (next API).
package expo.modules.calendar.next.records;

public enum EventStatus {
    CONFIRMED,
    TENTATIVE,
    CANCELED
}
