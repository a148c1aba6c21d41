// Stand-in for expo-calendar's EventUpdateRecord (next API: the fields JS changes on an event,
// each that JS gives holding its events-table column's value, as createEvent maps it; alarms hold
// AlarmRecords).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Record;
import expo.modules.kotlin.types.ValueOrUndefined;

public class EventUpdateRecord implements Record {
    public ValueOrUndefined title;
    public ValueOrUndefined notes;
    public ValueOrUndefined location;
    public ValueOrUndefined timeZone;
    public ValueOrUndefined endTimeZone;
    public ValueOrUndefined allDay;
    public ValueOrUndefined startDate;
    public ValueOrUndefined endDate;
    public ValueOrUndefined availability;
    public ValueOrUndefined organizerEmail;
    public ValueOrUndefined guestsCanModify;
    public ValueOrUndefined guestsCanInviteOthers;
    public ValueOrUndefined guestsCanSeeGuests;
    public ValueOrUndefined accessLevel;
    public ValueOrUndefined recurrenceRule;
    public ValueOrUndefined alarms;

    public ValueOrUndefined getTitle() {
        return title;
    }

    public ValueOrUndefined getNotes() {
        return notes;
    }

    public ValueOrUndefined getLocation() {
        return location;
    }

    public ValueOrUndefined getTimeZone() {
        return timeZone;
    }

    public ValueOrUndefined getEndTimeZone() {
        return endTimeZone;
    }

    public ValueOrUndefined getAllDay() {
        return allDay;
    }
}
