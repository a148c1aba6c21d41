// Stand-in for expo-calendar's EventAvailability (next API: how an event shows the attendee's time).
package expo.modules.calendar.next.records;

public enum EventAvailability {
    BUSY("busy"),
    FREE("free"),
    TENTATIVE("tentative");

    /** The value that JS uses. */
    public final String value;

    EventAvailability(String value) {
        this.value = value;
    }
}
