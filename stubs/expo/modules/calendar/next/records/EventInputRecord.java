// Stand-in for expo-calendar's EventInputRecord (next API: an event that JS creates or updates).
package expo.modules.calendar.next.records;

import expo.modules.kotlin.records.Record;

public class EventInputRecord implements Record {
    public String title;
    public String notes;
    public String startDate;
    public String endDate;
    public EventAvailability availability;
    public Boolean allDay;
    public String location;
    public String organizerEmail;
    public Boolean guestsCanModify;
    public Boolean guestsCanInviteOthers;
    public Boolean guestsCanSeeGuests;
    public String timeZone;
    public String endTimeZone;
    public EventAccessLevel accessLevel;
    public RecurrenceRuleRecord recurrenceRule;
}
