/*
 * Reordering or inserting constants changes the ordinals that mapping by ordinal reads.
 */
package unnamed;

/**
 * How an event reminder alerts (CalendarContract.Reminders METHOD). CalendarEventMapper maps it by
 * ordinal, so this order is relied on.
 */
public enum AlarmMethodType {
    ALARM,
    ALERT,
    EMAIL,
    SMS,
    DEFAULT
}
