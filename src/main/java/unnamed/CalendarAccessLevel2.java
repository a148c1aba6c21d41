/*
 * The constants are in alphabetical order, so inserting or reordering one changes the ordinal() of
 * every constant after it.
 */
package unnamed;

/**
 * A calendar's access level as the provider rows give it (CalendarContract.Calendars
 * CALENDAR_ACCESS_LEVEL), in the order that the JS access levels are mapped from.
 */
public enum CalendarAccessLevel2 {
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
