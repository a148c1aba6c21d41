// Stand-in for expo-calendar's EventUpdateRecord (next API: the fields JS changes on an event).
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
