// Stand-in for expo-calendar's CalendarAccessLevel.
package expo.modules.calendar.domain.calendar.enums;

public enum CalendarAccessLevel {
    CONTRIBUTOR,
    EDITOR,
    FREEBUSY,
    NONE,
    OVERRIDE,
    OWNER,
    READ,
    RESPOND,
    ROOT
}
