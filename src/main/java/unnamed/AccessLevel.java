/*
 * Constant ordinals run from 0 for DEFAULT to 3 for PUBLIC.
 */
package unnamed;

/**
 * An event's access level (CalendarContract.Events ACCESS_LEVEL: default, confidential, private,
 * public).
 */
public enum AccessLevel {
    DEFAULT,
    CONFIDENTIAL,
    PRIVATE,
    PUBLIC
}
