package unnamed;

import expo.modules.calendar.next.records.EventAccessLevel;
import expo.modules.calendar.next.records.EventAvailability;
import expo.modules.calendar.next.records.EventStatus;
import expo.modules.calendar.next.records.RecurrenceRuleRecord;

import java.util.List;

/**
 * The data of one event as the next API's event object gives it to JS: ids as decimal text, dates
 * as ISO text, alarms as AlarmRecords.
 */
public final class CalendarEventData {
    public final String id;
    public final List alarms;
    public final String calendarId;
    public final String title;
    public final String notes;
    public final String startDate;
    public final String endDate;
    public final Boolean allDay;
    public final String timeZone;
    public final String endTimeZone;
    public final String organizer;
    public final EventAvailability availability;
    public final String location;
    public final EventAccessLevel accessLevel;
    public final Boolean guestsCanModify;
    public final Boolean guestsCanInviteOthers;
    public final Boolean guestsCanSeeGuests;
    public final String originalId;
    public final Long recurringEventId;
    public final RecurrenceRuleRecord recurrenceRule;
    public final EventStatus status;

    public CalendarEventData(String id, List alarms, String calendarId, String title, String notes, String startDate,
            String endDate, Boolean allDay, String timeZone, String endTimeZone, String organizer,
            EventAvailability availability, String location, EventAccessLevel accessLevel, Boolean guestsCanModify,
            Boolean guestsCanInviteOthers, Boolean guestsCanSeeGuests, String originalId, Long recurringEventId,
            RecurrenceRuleRecord recurrenceRule, EventStatus status) {
        this.id = id;
        this.alarms = alarms;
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
        this.location = location;
        this.accessLevel = accessLevel;
        this.guestsCanModify = guestsCanModify;
        this.guestsCanInviteOthers = guestsCanInviteOthers;
        this.guestsCanSeeGuests = guestsCanSeeGuests;
        this.originalId = originalId;
        this.recurringEventId = recurringEventId;
        this.recurrenceRule = recurrenceRule;
        this.status = status;
    }
}
