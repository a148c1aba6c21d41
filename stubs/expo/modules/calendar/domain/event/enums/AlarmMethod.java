// Stand-in for expo-calendar's AlarmMethod (the way an event alarm reminds).
package expo.modules.calendar.domain.event.enums;

public enum AlarmMethod {
    ALARM,
    ALERT,
    EMAIL,
    SMS,
    DEFAULT;

    public static final unnamed.AlarmMethodFactory Companion = new unnamed.AlarmMethodFactory();
}
