// Stand-in for expo-calendar's AlarmMethod (next API).
package expo.modules.calendar.next.records;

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
}
