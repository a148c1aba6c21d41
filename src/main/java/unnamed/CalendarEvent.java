/*
 * Carries one event's values from ModuleConverters.toCalendarEvent to
 * CalendarNextModule.eventValues, which writes each field to its events-table column. The fields
 * are nullable wrappers, so a value that JS left out can be told apart from a given one. In
 * eventValues, a null availability, allDay, guest flag or access level leaves its column out. A
 * null timeZone falls back to the device zone, and any other null is written as null.
 */
package unnamed;

/**
 * A calendar event to write to the calendar provider, as JS gave it for creating or updating an
 * event; fields that JS left out are null.
 */
public final class CalendarEvent {
    public final CalendarId calendarId;
    public final String title;
    public final String notes;
    /**
     * Epoch milliseconds, put straight into the provider's DTSTART column; endDate goes to DTEND
     * in the same way.
     */
    public final Long startDate;
    public final Long endDate;
    /**
     * Written as its index among BUSY, FREE and TENTATIVE, which gives 0, 1 or 2.
     */
    public final Availability2 availability;
    public final Boolean allDay;
    public final String location;
    public final String organizerEmail;
    public final Boolean guestsCanModify;
    public final Boolean guestsCanInviteOthers;
    public final Boolean guestsCanSeeGuests;
    public final String timeZone;
    public final String endTimeZone;
    /**
     * Written as its enum ordinal.
     */
    public final AccessLevel accessLevel;
    /**
     * Written as the event's RRULE through its own ruleText.
     */
    public final RecurrenceRule recurrenceRule;

    public CalendarEvent(CalendarId calendarId, String title, String notes, Long startDate, Long endDate,
            Availability2 availability, Boolean allDay, String location, String organizerEmail,
            Boolean guestsCanModify, Boolean guestsCanInviteOthers, Boolean guestsCanSeeGuests, String timeZone,
            String endTimeZone, AccessLevel accessLevel, RecurrenceRule recurrenceRule) {
        this.calendarId = calendarId;
        this.title = title;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.availability = availability;
        this.allDay = allDay;
        this.location = location;
        this.organizerEmail = organizerEmail;
        this.guestsCanModify = guestsCanModify;
        this.guestsCanInviteOthers = guestsCanInviteOthers;
        this.guestsCanSeeGuests = guestsCanSeeGuests;
        this.timeZone = timeZone;
        this.endTimeZone = endTimeZone;
        this.accessLevel = accessLevel;
        this.recurrenceRule = recurrenceRule;
    }

    @Override
    public String toString() {
        return "CalendarEvent(calendarId=" + this.calendarId + ", title=" + this.title + ", notes=" + this.notes
                + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", availability=" + this.availability
                + ", allDay=" + this.allDay + ", location=" + this.location + ", organizerEmail=" + this.organizerEmail
                + ", guestsCanModify=" + this.guestsCanModify + ", guestsCanInviteOthers=" + this.guestsCanInviteOthers
                + ", guestsCanSeeGuests=" + this.guestsCanSeeGuests + ", timeZone=" + this.timeZone
                + ", endTimeZone=" + this.endTimeZone + ", accessLevel=" + this.accessLevel
                + ", recurrenceRule=" + this.recurrenceRule + ')';
    }
}
