// Stand-in for expo-calendar's EventAccessLevel (next API: who may see an event).
package expo.modules.calendar.next.records;

public enum EventAccessLevel {
    CONFIDENTIAL,
    PRIVATE,
    PUBLIC,
    DEFAULT
}
