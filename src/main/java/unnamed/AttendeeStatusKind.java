/*
 * Five constants whose declaration order fixes their ordinals and values() order.
 */
package unnamed;

/**
 * The answer of an event attendee in the calendar provider's terms (Attendees.ATTENDEE_STATUS).
 */
public enum AttendeeStatusKind {
    ACCEPTED,
    DECLINED,
    INVITED,
    TENTATIVE,
    NONE
}
