// Stand-in for expo-calendar's Availability (how an event shows the attendee's time).
package expo.modules.calendar.domain.event.enums;

public enum Availability {
    BUSY,
    FREE,
    TENTATIVE;

    public static final Companion Companion = new Companion();

    /** The companion object of the enum. */
    public static final class Companion {
    }
}
