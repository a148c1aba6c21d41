/*
 * Holds one event's values as read-only public fields marked with @Field for Expo record
 * conversion. The field names match the ExpoCalendarEvent property list in CalendarNextModule,
 * whose getters find each field by name with getField, so renaming a field or making it non-public
 * breaks that property. recurringEventId is the only field that the list leaves out. Every field
 * is nullable, and the constructor stores its arguments as given.
 */
package unnamed;

import expo.modules.calendar.next.records.EventAccessLevel;
import expo.modules.calendar.next.records.EventAvailability;
import expo.modules.calendar.next.records.EventStatus;
import expo.modules.calendar.next.records.RecurrenceRuleRecord;

import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

import java.util.List;

/**
 * The data of one event as the next API's event object gives it to JS: ids as decimal text, dates
 * as ISO text, alarms as AlarmRecords.
 */
public final class CalendarEventData implements Record {
    @Field public final String id;
    /**
     * A raw List, so the element types are not checked here.
     */
    @Field public final List alarms;
    @Field public final String calendarId;
    @Field public final String title;
    @Field public final String notes;
    /**
     * Dates are text here, unlike the millisecond Longs in CalendarEvent.
     */
    @Field public final String startDate;
    @Field public final String endDate;
    @Field public final Boolean allDay;
    @Field public final String timeZone;
    @Field public final String endTimeZone;
    @Field public final String organizer;
    @Field public final EventAvailability availability;
    @Field public final String location;
    @Field public final EventAccessLevel accessLevel;
    @Field public final Boolean guestsCanModify;
    @Field public final Boolean guestsCanInviteOthers;
    @Field public final Boolean guestsCanSeeGuests;
    @Field public final String originalId;
    /**
     * The only id kept as a Long rather than as text.
     */
    @Field public final Long recurringEventId;
    @Field public final RecurrenceRuleRecord recurrenceRule;
    @Field public final EventStatus status;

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
