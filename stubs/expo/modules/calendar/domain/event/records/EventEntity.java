// Stand-in for expo-calendar's EventEntity record (one event as JS gets it).
package expo.modules.calendar.domain.event.records;

import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.calendar.domain.event.enums.EventAccessLevel;
import expo.modules.kotlin.records.Record;

import java.util.List;

public class EventEntity implements Record {
    public String id;
    public String calendarId;
    public String title;
    public String notes;
    public String startDate;
    public String endDate;
    public List<Alarm> alarms;
    public Availability availability;
    public Boolean allDay;
    public String location;
    public String organizer;
    public Boolean guestsCanModify;
    public Boolean guestsCanInviteOthers;
    public Boolean guestsCanSeeGuests;
    public String timeZone;
    public String endTimeZone;
    public EventAccessLevel accessLevel;
    public RecurrenceRuleEntity recurrenceRule;
    public String originalId;
    public String instanceId;

    public EventEntity() {
    }

    public EventEntity(String id, String calendarId, String title, String notes, String startDate, String endDate,
                       List<Alarm> alarms, Availability availability, Boolean allDay, String location, String organizer,
                       Boolean guestsCanModify, Boolean guestsCanInviteOthers, Boolean guestsCanSeeGuests, String timeZone,
                       String endTimeZone, EventAccessLevel accessLevel, RecurrenceRuleEntity recurrenceRule,
                       String originalId, String instanceId) {
        this.id = id;
        this.calendarId = calendarId;
        this.title = title;
        this.notes = notes;
        this.startDate = startDate;
        this.endDate = endDate;
        this.alarms = alarms;
        this.availability = availability;
        this.allDay = allDay;
        this.location = location;
        this.organizer = organizer;
        this.guestsCanModify = guestsCanModify;
        this.guestsCanInviteOthers = guestsCanInviteOthers;
        this.guestsCanSeeGuests = guestsCanSeeGuests;
        this.timeZone = timeZone;
        this.endTimeZone = endTimeZone;
        this.accessLevel = accessLevel;
        this.recurrenceRule = recurrenceRule;
        this.originalId = originalId;
        this.instanceId = instanceId;
    }
}
