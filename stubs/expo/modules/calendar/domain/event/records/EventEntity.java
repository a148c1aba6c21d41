// Stand-in for expo-calendar's EventEntity record (one event as JS gets it).
package expo.modules.calendar.domain.event.records;

import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.calendar.domain.event.enums.EventAccessLevel;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.records.Record;

import java.util.List;

public class EventEntity implements Record {
    @Field public String id;
    @Field public String calendarId;
    @Field public String title;
    @Field public String notes;
    @Field public String startDate;
    @Field public String endDate;
    @Field public List<Alarm> alarms;
    @Field public Availability availability;
    @Field public Boolean allDay;
    @Field public String location;
    @Field public String organizer;
    @Field public Boolean guestsCanModify;
    @Field public Boolean guestsCanInviteOthers;
    @Field public Boolean guestsCanSeeGuests;
    @Field public String timeZone;
    @Field public String endTimeZone;
    @Field public EventAccessLevel accessLevel;
    @Field public RecurrenceRuleEntity recurrenceRule;
    @Field public String originalId;
    @Field public String instanceId;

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
