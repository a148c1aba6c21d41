// Stand-in for expo-calendar's EventAccessLevel (who may see an event).
package expo.modules.calendar.domain.event.enums;

public enum EventAccessLevel {
    CONFIDENTIAL("confidential"),
    PRIVATE("private"),
    PUBLIC("public"),
    DEFAULT("default");

    /** The value that JS uses. */
    public final String value;

    EventAccessLevel(String value) {
        this.value = value;
    }

    public static final Companion Companion = new Companion();

    /** The companion object of the enum. */
    public static final class Companion {
    }
}
