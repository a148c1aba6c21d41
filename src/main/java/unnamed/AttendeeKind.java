/*
 * Five constants whose declaration order fixes their ordinals and values() order.
 */
package unnamed;

/**
 * The role of an event attendee in the calendar provider's terms (Attendees.ATTENDEE_RELATIONSHIP).
 */
public enum AttendeeKind {
    ATTENDEE,
    ORGANIZER,
    PERFORMER,
    SPEAKER,
    NONE
}
