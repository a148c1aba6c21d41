// Stand-in for expo-calendar's ExpoCalendarAttendee (next API: the shared object that JS holds for
// one attendee of an event, with the attendee's record as its properties).
package expo.modules.calendar.next;

import unnamed.AttendeeRecord;

public class ExpoCalendarAttendee {
    /** The attendee's record, from which the module's property getters read. */
    public AttendeeRecord attendee;

    public ExpoCalendarAttendee(AttendeeRecord attendee) {
        this.attendee = attendee;
    }
}
