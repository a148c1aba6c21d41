/*
 * Converts calendar data for the next API. toEventData maps each alarm with
 * CalendarEventMapper.toAlarmRecord, formats the start and end times, turns ids into decimal text
 * and maps the provider enums onto the JS enums. toAccessLevel handles the access level with an
 * explicit switch.
 */
package unnamed;

import expo.modules.calendar.next.records.EventAccessLevel;
import expo.modules.calendar.next.records.EventAvailability;
import expo.modules.calendar.next.records.EventStatus;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a provider event row and its reminders into the event data of the next API's event object.
 */
public final class EventBuilder {
    public final CalendarEventMapper alarmMapper;

    public EventBuilder(CalendarEventMapper alarmMapper) {
        this.alarmMapper = alarmMapper;
    }

    /**
     * Ids become decimal text, times are formatted with the shared date format, alarms are
     * converted in order; absent fields stay null. The row carries no recurring event id.
     */
    public final CalendarEventData toEventData(EventEntity2 entity, List alarms) {
        // The list is presized to the alarm count. The cast means every element must be an
        // AlarmEntry, or the loop throws ClassCastException.
        List alarmRecords = new ArrayList(IterableSizes.sizeOf(alarms));
        for (AlarmEntry alarm : (List<AlarmEntry>) alarms) {
            alarmRecords.add(CalendarEventMapper.toAlarmRecord(alarm));
        }
        Format dateFormat = DateFormatHolder.dateFormat;
        String startDate = entity.dtStart != null ? dateFormat.format(entity.dtStart) : null;
        String endDate = entity.dtEnd != null ? dateFormat.format(entity.dtEnd) : null;
        String calendarId = entity.calendarId != null ? Long.toString(entity.calendarId.value) : null;
        String originalId = entity.originalId != null ? Long.toString(entity.originalId.value) : null;
        // valueOf by name needs every provider constant to have a JS constant of the same name;
        // otherwise it throws IllegalArgumentException.
        EventAvailability availability = entity.availability != null ? EventAvailability.valueOf(entity.availability.name()) : null;
        // The access level goes through the switch instead, which names each case explicitly.
        EventAccessLevel accessLevel = entity.accessLevel != null ? toAccessLevel(entity.accessLevel) : null;
        EventStatus status = entity.status != null ? EventStatus.valueOf(entity.status.name()) : null;
        // The argument after originalId is the recurring event id, which is always null here. The
        // recurrence rule is rebuilt from the rule's text, and an event without an rrule gets
        // null.
        return new CalendarEventData(Long.toString(entity.eventId), alarmRecords, calendarId, entity.title,
                entity.description, startDate, endDate, entity.allDay, entity.eventTimezone, entity.eventEndTimezone,
                entity.organizer, availability, entity.eventLocation, accessLevel, entity.guestsCanModify,
                entity.guestsCanInviteOthers, entity.guestsCanSeeGuests, originalId, null,
                entity.rrule != null ? RecurrenceRuleRecordFactory.fromRuleText(entity.rrule.ruleText()) : null, status);
    }

    /** The JS access level of an event's provider access level. */
    public static EventAccessLevel toAccessLevel(AccessLevel level) {
        // default covers any constant without a case and calls Assertions.unreachable; the return
        // after it is there only because Java requires a value on every path.
        switch (level) {
            case CONFIDENTIAL:
                return EventAccessLevel.CONFIDENTIAL;
            case PRIVATE:
                return EventAccessLevel.PRIVATE;
            case PUBLIC:
                return EventAccessLevel.PUBLIC;
            case DEFAULT:
                return EventAccessLevel.DEFAULT;
            default:
                Assertions.unreachable();
                return null;
        }
    }
}
