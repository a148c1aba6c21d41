// Stand-in for expo-calendar's AlarmMethod (next API).
package expo.modules.calendar.next.records;

public enum AlarmMethod {
    ALARM,
    ALERT,
    EMAIL,
    SMS,
    DEFAULT
}
