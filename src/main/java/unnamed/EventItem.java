/*
 * An immutable row for one event instance, filled only by the constructor. The Boolean and object
 * fields can hold null, while eventId, startDate and endDate are primitives and so always hold a
 * number.
 */
package unnamed;

/**
 * One event instance as the event queries read it (times in epoch milliseconds), which
 * CalendarEventFactory turns into the next API's event object.
 */
public final class EventItem {
    public final long eventId;
    public final CalendarId calendarId;
    public final String title;
    public final String notes;
    /**
     * Start and end are epoch milliseconds; for example, 86400000 is midnight UTC one day after
     * the epoch.
     */
    public final long startDate;
    public final long endDate;
    public final Boolean allDay;
    public final String timeZone;
    public final String endTimeZone;
    public final String organizer;
    public final Availability2 availability;
    /** The event's location text. */
    public final String rule;
    public final AccessLevel accessLevel;
    public final Boolean canModify;
    public final Boolean canInviteOthers;
    public final Boolean guestsCanSeeGuests;
    /**
     * originalId and recurringEventId have different types, an EventId and a plain boxed Long, and
     * both can be null.
     */
    public final EventId originalId;
    public final Long recurringEventId;
    public final RecurrenceRule recurrenceRule;
    public final EventStatus2 status;

    /**
     * The twenty arguments follow field order, and the types alone will not catch a swapped pair
     * of same-typed arguments, such as the three guest Booleans.
     */
    public EventItem(long eventId, CalendarId calendarId, String title, String notes, long startDate, long endDate,
            Boolean allDay, String timeZone, String endTimeZone, String organizer, Availability2 availability,
            String rule, AccessLevel accessLevel, Boolean canModify, Boolean canInviteOthers,
            Boolean guestsCanSeeGuests, EventId originalId, Long recurringEventId, RecurrenceRule recurrenceRule,
            EventStatus2 status) {
        this.eventId = eventId;
        this.calendarId = calendarId;
        this.title = title;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.allDay = allDay;
        this.timeZone = timeZone;
        this.endTimeZone = endTimeZone;
        this.organizer = organizer;
        this.availability = availability;
        this.rule = rule;
        this.accessLevel = accessLevel;
        this.canModify = canModify;
        this.canInviteOthers = canInviteOthers;
        this.guestsCanSeeGuests = guestsCanSeeGuests;
        this.originalId = originalId;
        this.recurringEventId = recurringEventId;
        this.recurrenceRule = recurrenceRule;
        this.status = status;
    }
}
