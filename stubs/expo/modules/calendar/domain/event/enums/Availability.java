// Stand-in for expo-calendar's Availability (how an event shows the attendee's time).
package expo.modules.calendar.domain.event.enums;

public enum Availability {
    BUSY("busy"),
    FREE("free"),
    TENTATIVE("tentative");

    /** The value that JS uses. */
    public final String value;

    Availability(String value) {
        this.value = value;
    }

    public static final Companion Companion = new Companion();

    /** The companion object of the enum. */
    public static final class Companion {
    }
}
