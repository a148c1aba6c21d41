// Stand-in for expo-calendar's CalendarAccessLevel.
package expo.modules.calendar.domain.calendar.enums;

public enum CalendarAccessLevel {
    CONTRIBUTOR("contributor"),
    EDITOR("editor"),
    FREEBUSY("freebusy"),
    NONE("none"),
    OVERRIDE("override"),
    OWNER("owner"),
    READ("read"),
    RESPOND("respond"),
    ROOT("root");

    /** The value that JS uses. */
    public final String value;

    CalendarAccessLevel(String value) {
        this.value = value;
    }
}
