// Stand-in for expo-calendar's Attendee record (an event attendee that JS creates or updates).
package expo.modules.calendar.domain.attendee.records;

import android.content.ContentValues;
import android.provider.CalendarContract;

import expo.modules.calendar.domain.attendee.enums.AttendeeType;
import expo.modules.kotlin.records.Record;

public class Attendee implements Record {
    public String name;
    public String email;
    /** "attendee", "organizer", "performer", "speaker" or "none". */
    public String role;
    /** "accepted", "declined", "invited", "tentative" or "none". */
    public String status;
    public AttendeeType type;

    /** The attendees-table columns of the fields that are set. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (name != null) {
            values.put(CalendarContract.Attendees.ATTENDEE_NAME, name);
        }
        if (email != null) {
            values.put(CalendarContract.Attendees.ATTENDEE_EMAIL, email);
        }
        if (role != null) {
            int relationship;
            switch (role) {
                case "attendee": relationship = CalendarContract.Attendees.RELATIONSHIP_ATTENDEE; break;
                case "organizer": relationship = CalendarContract.Attendees.RELATIONSHIP_ORGANIZER; break;
                case "performer": relationship = CalendarContract.Attendees.RELATIONSHIP_PERFORMER; break;
                case "speaker": relationship = CalendarContract.Attendees.RELATIONSHIP_SPEAKER; break;
                default: relationship = CalendarContract.Attendees.RELATIONSHIP_NONE; break;
            }
            values.put(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP, relationship);
        }
        if (status != null) {
            int attendeeStatus;
            switch (status) {
                case "accepted": attendeeStatus = CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED; break;
                case "declined": attendeeStatus = CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED; break;
                case "invited": attendeeStatus = CalendarContract.Attendees.ATTENDEE_STATUS_INVITED; break;
                case "tentative": attendeeStatus = CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE; break;
                default: attendeeStatus = CalendarContract.Attendees.ATTENDEE_STATUS_NONE; break;
            }
            values.put(CalendarContract.Attendees.ATTENDEE_STATUS, attendeeStatus);
        }
        if (type != null) {
            int attendeeType;
            switch (type) {
                case OPTIONAL: attendeeType = CalendarContract.Attendees.TYPE_OPTIONAL; break;
                case REQUIRED: attendeeType = CalendarContract.Attendees.TYPE_REQUIRED; break;
                case RESOURCE: attendeeType = CalendarContract.Attendees.TYPE_RESOURCE; break;
                default: attendeeType = CalendarContract.Attendees.TYPE_NONE; break;
            }
            values.put(CalendarContract.Attendees.ATTENDEE_TYPE, attendeeType);
        }
        return values;
    }
}
