/*
 * Builds ExpoCalendarEvent objects in two ways: from an EventEntity2, whose data EventBuilder
 * converts, or from an EventItem record, whose fields are converted here one by one. Both paths
 * pass the same seven collaborators held in fields to the ExpoCalendarEvent constructor, together
 * with the built CalendarEventData and the numeric event id. The EventBuilder is created once in
 * the constructor from the CalendarEventMapper and is shared by every event made.
 */
package unnamed;

import expo.modules.calendar.next.ExpoCalendarEvent;
import expo.modules.calendar.next.records.EventAccessLevel;
import expo.modules.calendar.next.records.EventAvailability;
import expo.modules.calendar.next.records.EventStatus;
import expo.modules.calendar.next.records.RecurrenceRuleRecord;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

public final class CalendarEventFactory {
    public final CalendarContext context;
    /**
     * Built from the same CalendarEventMapper stored in attendeeMapper, then both handed to each
     * event and used here for conversion.
     */
    public final EventBuilder eventBuilder;
    public final ModuleConverters eventMapper;
    public final CalendarService calendarService;
    public final ModuleConverters recordMapper;
    public final ReminderProvider reminderProvider;
    public final CalendarEventMapper attendeeMapper;
    public final CoroutineScopeRef repository;

    /**
     * Both ModuleConverters arguments have the same type, so order matters: the fourth parameter
     * becomes recordMapper and the fifth becomes eventMapper. They reach ExpoCalendarEvent as
     * eventMapper then recordMapper, so swapping them at a call site still compiles but gives each
     * role the other converter.
     */
    public CalendarEventFactory(CalendarContext calendarContext,
                                CoroutineScopeRef coroutineScopeRef,
                                CalendarService calendarService,
                                ModuleConverters recordMapper,
                                ModuleConverters moduleConverters,
                                CalendarEventMapper calendarEventMapper,
                                ReminderProvider reminderProvider) {
        this.context = calendarContext;
        this.repository = coroutineScopeRef;
        this.calendarService = calendarService;
        this.recordMapper = recordMapper;
        this.eventMapper = moduleConverters;
        this.attendeeMapper = calendarEventMapper;
        this.reminderProvider = reminderProvider;
        this.eventBuilder = new EventBuilder(calendarEventMapper);
    }

    /**
     * The event id is taken from event, and the event data comes from eventBuilder.
     */
    public final ExpoCalendarEvent createEvent(EventEntity2 event, List alarmRecords) {
        EventBuilder eventBuilder = this.eventBuilder;
        CalendarEventData eventData = eventBuilder.toEventData(event, alarmRecords);
        long eventId = event.eventId;
        return new ExpoCalendarEvent(this.context, this.calendarService, this.eventMapper, this.recordMapper, this.attendeeMapper, eventBuilder, this.repository, this.reminderProvider, eventData, eventId);
    }

    /**
     * Converts every field of the record here rather than through EventBuilder; the numeric event
     * id becomes the string id of the data and is also passed separately as a long.
     */
    public final ExpoCalendarEvent createEventFromRecord(EventItem record, List alarms) {
        EventBuilder eventBuilder = this.eventBuilder;
        String id = String.valueOf(record.eventId);

        // Presized from alarms, with one converted entry per alarm and the order kept.
        List alarmRecords = new ArrayList(IterableSizes.sizeOf(alarms));
        for (AlarmEntry alarm : (List<AlarmEntry>) alarms) {
            alarmRecords.add(CalendarEventMapper.toAlarmRecord(alarm));
        }
        CalendarId calendarId = record.calendarId;
        // A null calendar id stays null rather than becoming the text "null"; a value of 7 gives
        // "7".
        String calendarIdText = calendarId != null ? Long.valueOf(calendarId.value).toString() : null;
        String title = record.title;
        String notes = record.notes;
        // Both long timestamps are boxed and formatted with the one shared Format from
        // DateFormatHolder.
        Format dateFormat = DateFormatHolder.dateFormat;
        String startDate = dateFormat.format(Long.valueOf(record.startDate));
        String endDate = dateFormat.format(Long.valueOf(record.endDate));
        Boolean allDay = record.allDay;
        String timeZone = record.timeZone;
        String endTimeZone = record.endTimeZone;
        String organizer = record.organizer;
        Availability2 availability = record.availability;
        EventAvailability eventAvailability;
        if (availability != null) {
            // Maps by ordinal, so Availability2's first three constants must stay in the order
            // free, tentative, busy; any other ordinal calls Assertions.unreachable, and if that
            // call returns, the whole method returns null.
            switch (availability.ordinal()) {
                case 0:
                    eventAvailability = EventAvailability.FREE;
                    break;
                case 1:
                    eventAvailability = EventAvailability.TENTATIVE;
                    break;
                case 2:
                    eventAvailability = EventAvailability.BUSY;
                    break;
                default:
                    Assertions.unreachable();
                    return null;
            }
        } else {
            eventAvailability = null;
        }
        String rule = record.rule;
        AccessLevel accessLevel = record.accessLevel;
        // An absent access level stays null; a present one goes through
        // EventBuilder.toAccessLevel.
        EventAccessLevel eventAccessLevel = accessLevel != null ? EventBuilder.toAccessLevel(accessLevel) : null;
        Boolean canModify = record.canModify;
        Boolean canInviteOthers = record.canInviteOthers;
        Boolean guestsCanSeeGuests = record.guestsCanSeeGuests;
        EventId originalId = record.originalId;
        // Uses the same null-preserving text conversion as the calendar id.
        String originalIdText = originalId != null ? Long.valueOf(originalId.value).toString() : null;
        Long recurringEventId = record.recurringEventId;
        RecurrenceRule recurrenceRule = record.recurrenceRule;
        RecurrenceRuleRecord recurrenceRuleRecord;
        // Only a present recurrence rule is parsed from its rule text into a record; the plain
        // rule string read above is passed along unchanged beside it.
        if (recurrenceRule != null) {
            String ruleText = recurrenceRule.ruleText();
            recurrenceRuleRecord = RecurrenceRuleRecordFactory.fromRuleText(ruleText);
        } else {
            recurrenceRuleRecord = null;
        }
        EventStatus2 status = record.status;
        EventStatus eventStatus;
        if (status != null) {
            // Ordinal-based as well: EventStatus2 ordinals 0, 1 and 2 become CONFIRMED, TENTATIVE
            // and CANCELED.
            switch (status.ordinal()) {
                case 0:
                    eventStatus = EventStatus.CONFIRMED;
                    break;
                case 1:
                    eventStatus = EventStatus.TENTATIVE;
                    break;
                case 2:
                    eventStatus = EventStatus.CANCELED;
                    break;
                default:
                    Assertions.unreachable();
                    return null;
            }
        } else {
            eventStatus = null;
        }

        // Argument order must match CalendarEventData's constructor; many neighbours share the
        // type String or Boolean, so a swap would still compile.
        CalendarEventData eventData = new CalendarEventData(id, alarmRecords, calendarIdText, title, notes, startDate, endDate, allDay, timeZone, endTimeZone, organizer, eventAvailability, rule, eventAccessLevel, canModify, canInviteOthers, guestsCanSeeGuests, originalIdText, recurringEventId, recurrenceRuleRecord, eventStatus);
        long eventId = record.eventId;
        return new ExpoCalendarEvent(this.context, this.calendarService, this.eventMapper, this.recordMapper, this.attendeeMapper, eventBuilder, this.repository, this.reminderProvider, eventData, eventId);
    }
}
