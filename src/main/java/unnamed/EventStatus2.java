/*
 * Three calendar event statuses, where CONFIRMED has ordinal 0, TENTATIVE 1 and CANCELED 2.
 */
package unnamed;

/**
 * An event's status (CalendarContract.Events STATUS). CalendarEventFactory maps it by ordinal, so
 * the order CONFIRMED, TENTATIVE, CANCELED is relied on.
 */
public enum EventStatus2 {
    CONFIRMED,
    TENTATIVE,
    CANCELED
}
