// Stand-in for expo-calendar's ExpoCalendarEvent (next API: the shared object that JS holds for
// one calendar event). J and K are the library's minified suspend members that the app's
// continuations (EventContinuation, CalendarEventContinuation) re-enter.
package expo.modules.calendar.next;

import expo.modules.calendar.next.records.EventUpdateRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.CalendarContext;
import unnamed.CalendarEventData;
import unnamed.CalendarService;
import unnamed.CoroutineScopeRef;
import unnamed.DelayProvider;

public class ExpoCalendarEvent {
    public final CalendarContext context;
    public final CalendarService calendarService;
    /** The app's ModuleConverters, CalendarEventMapper and EventBuilder: kept, never called here. */
    public final Object eventMapper;
    public final Object recordMapper;
    public final Object attendeeMapper;
    public final Object eventBuilder;
    public final CoroutineScopeRef repository;
    public final DelayProvider reminderMapper;
    public CalendarEventData eventData;
    public final long eventId;

    public ExpoCalendarEvent(CalendarContext context, CalendarService calendarService, Object eventMapper,
            Object recordMapper, Object attendeeMapper, Object eventBuilder, CoroutineScopeRef repository,
            DelayProvider reminderMapper, CalendarEventData eventData, long eventId) {
        this.context = context;
        this.calendarService = calendarService;
        this.eventMapper = eventMapper;
        this.recordMapper = recordMapper;
        this.attendeeMapper = attendeeMapper;
        this.eventBuilder = eventBuilder;
        this.repository = repository;
        this.reminderMapper = reminderMapper;
        this.eventData = eventData;
        this.eventId = eventId;
    }

    /** The suspend member J (which event operation it is, is unclear): gives the event's data. */
    public Object J(Continuation continuation) {
        return this.eventData;
    }

    /**
     * The event-update suspend member: the fields that the update record defines replace the
     * event's ones (a null record, as on re-entry, changes nothing). Completes with Unit.
     */
    public Object K(Object update, Continuation continuation) {
        if (update != null) {
            EventUpdateRecord record = (EventUpdateRecord) update;
            CalendarEventData d = this.eventData;
            this.eventData = new CalendarEventData(d.id, d.alarms, d.calendarId,
                    (String) valueOr(record.title, d.title), (String) valueOr(record.notes, d.notes),
                    d.startDate, d.endDate, (Boolean) valueOr(record.allDay, d.allDay),
                    (String) valueOr(record.timeZone, d.timeZone), (String) valueOr(record.endTimeZone, d.endTimeZone),
                    d.organizer, d.availability, (String) valueOr(record.location, d.location), d.accessLevel,
                    d.guestsCanModify, d.guestsCanInviteOthers, d.guestsCanSeeGuests, d.originalId,
                    d.recurringEventId, d.recurrenceRule, d.status);
        }
        return Unit.INSTANCE;
    }

    private static Object valueOr(ValueOrUndefined field, Object current) {
        return field == null || field.isUndefined() ? current : field.getOptional();
    }
}
