// Stand-in for expo-calendar's AlarmMethod (the way an event alarm reminds).
package expo.modules.calendar.domain.event.enums;

public enum AlarmMethod {
    ALARM("alarm"),
    ALERT("alert"),
    EMAIL("email"),
    SMS("sms"),
    DEFAULT("default");

    /** The value that JS uses. */
    public final String value;

    AlarmMethod(String value) {
        this.value = value;
    }

    public static final unnamed.AlarmMethodFactory Companion = new unnamed.AlarmMethodFactory();
}
