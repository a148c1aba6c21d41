// Stand-in for expo-calendar's CalendarAccessLevel (next API).
package expo.modules.calendar.next.records;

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
