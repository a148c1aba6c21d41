// Stand-in for expo-calendar's EventStatus (next API).
package expo.modules.calendar.next.records;

public enum EventStatus {
    CONFIRMED("confirmed"),
    TENTATIVE("tentative"),
    CANCELED("canceled");

    /** The value that JS uses. */
    public final String value;

    EventStatus(String value) {
        this.value = value;
    }
}
