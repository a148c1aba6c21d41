/*
 * Three availability states of a calendar event; adding or reordering constants changes the
 * numbers they map to.
 */
package unnamed;

/**
 * How an event shows its time (CalendarContract.Events AVAILABILITY). CalendarEventFactory maps
 * it by ordinal, so the order FREE, TENTATIVE, BUSY is relied on.
 */
public enum Availability2 {
    FREE,
    TENTATIVE,
    BUSY
}
