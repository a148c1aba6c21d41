// Stand-in for expo-calendar's EventAccessLevel (who may see an event).
package expo.modules.calendar.domain.event.enums;

public enum EventAccessLevel {
    CONFIDENTIAL,
    PRIVATE,
    PUBLIC,
    DEFAULT;

    public static final Companion Companion = new Companion();

    /** The companion object of the enum. */
    public static final class Companion {
    }
}
