// Stand-in for expo-calendar's ExpoCalendarEvent (next API: the shared object that JS holds for
// one calendar event, with the event's data as its properties). delete and update are the suspend
// members that the app's continuations (DeleteEventContinuation, UpdateEventContinuation) re-enter:
// delete deletes the event, update writes an update to the event's row and reloads the event.
package expo.modules.calendar.next;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.CalendarContract;

import expo.modules.calendar.next.records.AlarmRecord;
import expo.modules.calendar.next.records.EventUpdateRecord;
import expo.modules.kotlin.types.ValueOrUndefined;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.AlarmSpec;
import unnamed.CalendarContext;
import unnamed.CalendarEventData;
import unnamed.CalendarEventMapper;
import unnamed.CalendarProviderRepository;
import unnamed.CalendarService;
import unnamed.CalendarWriteCoroutine;
import unnamed.CoroutineScopeRef;
import unnamed.DeleteEventContinuation;
import unnamed.EventBuilder;
import unnamed.EventEntity2;
import unnamed.ModuleCoroutine;
import unnamed.ReminderProvider;
import unnamed.UpdateEventContinuation;

public class ExpoCalendarEvent {
    public final CalendarContext context;
    public final CalendarService calendarService;
    /** The app's ModuleConverters, ModuleConverters and CalendarEventMapper. */
    public final Object eventMapper;
    public final Object recordMapper;
    public final Object attendeeMapper;
    public final Object eventBuilder;
    public final CoroutineScopeRef repository;
    public final ReminderProvider reminderProvider;
    /** The event's record, from which the module's property getters read. */
    public CalendarEventData eventData;
    public final long eventId;

    public ExpoCalendarEvent(CalendarContext context, CalendarService calendarService, Object eventMapper,
            Object recordMapper, Object attendeeMapper, Object eventBuilder, CoroutineScopeRef repository,
            ReminderProvider reminderProvider, CalendarEventData eventData, long eventId) {
        this.context = context;
        this.calendarService = calendarService;
        this.eventMapper = eventMapper;
        this.recordMapper = recordMapper;
        this.attendeeMapper = attendeeMapper;
        this.eventBuilder = eventBuilder;
        this.repository = repository;
        this.reminderProvider = reminderProvider;
        this.eventData = eventData;
        this.eventId = eventId;
    }

    private Uri uri() {
        return ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, this.eventId);
    }

    /** Suspend member: deletes the event's row (its exceptions, attendees and reminders go with it). */
    public Object delete(Continuation completion) {
        DeleteEventContinuation continuation;
        if (completion instanceof DeleteEventContinuation && (((DeleteEventContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (DeleteEventContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new DeleteEventContinuation(this, completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new ModuleCoroutine(this.context.getContentResolver(), uri(), null, null, null, 0), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if ((Integer) result == 0) {
            throw new IllegalStateException("Event with id " + this.eventId + " doesn't exist");
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspend member: writes the fields that the update record defines to the event's row (a
     * field left undefined keeps its value) and replaces its reminders when the record defines
     * alarms, then reloads the event's data. Completes with Unit.
     */
    public Object update(Object update, Continuation completion) {
        UpdateEventContinuation continuation;
        if (completion instanceof UpdateEventContinuation && (((UpdateEventContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (UpdateEventContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new UpdateEventContinuation(this, completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                continuation.eventUpdate = (EventUpdateRecord) update;
                ContentResolver resolver = this.context.getContentResolver();
                ContentValues values = values(continuation.eventUpdate);
                continuation.label = 1;
                // With no column to write (alarms alone) the row stays as it is, and the reload tells whether the event exists.
                result = values.size() == 0 ? (Object) 1 : BuildersKt.withContext(Dispatchers.getIO(), new CalendarWriteCoroutine(resolver, uri(), values, null, 1), continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                if ((Integer) result == 0) {
                    throw new IllegalStateException("Event with id " + this.eventId + " doesn't exist");
                }
                continuation.label = 2;
                EventUpdateRecord eventUpdate = continuation.eventUpdate;
                result = BuildersKt.withContext(Dispatchers.getIO(), (scope, next) -> {
                    EventEntity2 entity = this.context.findEvent(this.eventId);
                    if (entity != null) {
                        writeAlarms(eventUpdate.alarms);
                    }
                    return entity;
                }, continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            case 2:
                ResultKt.throwOnFailure(result);
                if (result == null) {
                    throw new IllegalStateException("Event with id " + this.eventId + " doesn't exist");
                }
                continuation.eventEntity = (EventEntity2) result;
                this.eventData = ((EventBuilder) this.eventBuilder).toEventData(continuation.eventEntity, this.reminderProvider.fetch(this.eventId));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The events-table columns of the fields that an update record defines. */
    private static ContentValues values(EventUpdateRecord record) {
        ContentValues values = new ContentValues();
        put(values, CalendarContract.Events.TITLE, record.title);
        put(values, CalendarContract.Events.DESCRIPTION, record.notes);
        put(values, CalendarContract.Events.EVENT_LOCATION, record.location);
        put(values, CalendarContract.Events.EVENT_TIMEZONE, record.timeZone);
        put(values, CalendarContract.Events.EVENT_END_TIMEZONE, record.endTimeZone);
        put(values, CalendarContract.Events.ALL_DAY, record.allDay);
        put(values, CalendarContract.Events.DTSTART, record.startDate);
        put(values, CalendarContract.Events.DTEND, record.endDate);
        put(values, CalendarContract.Events.AVAILABILITY, record.availability);
        put(values, CalendarContract.Events.ORGANIZER, record.organizerEmail);
        put(values, CalendarContract.Events.GUESTS_CAN_MODIFY, record.guestsCanModify);
        put(values, CalendarContract.Events.GUESTS_CAN_INVITE_OTHERS, record.guestsCanInviteOthers);
        put(values, CalendarContract.Events.GUESTS_CAN_SEE_GUESTS, record.guestsCanSeeGuests);
        put(values, CalendarContract.Events.ACCESS_LEVEL, record.accessLevel);
        put(values, CalendarContract.Events.RRULE, record.recurrenceRule);
        return values;
    }

    private static void put(ContentValues values, String column, ValueOrUndefined field) {
        if (field != null && !field.isUndefined()) {
            Object value = field.getOptional();
            if (value instanceof Number) {
                values.put(column, ((Number) value).longValue());
            } else {
                values.put(column, (String) value);
            }
        }
    }

    /** Replaces the event's reminders with the alarms (AlarmRecords) that an update defines. */
    private void writeAlarms(ValueOrUndefined alarms) {
        if (alarms == null || alarms.isUndefined()) {
            return;
        }
        ContentResolver resolver = this.context.getContentResolver();
        resolver.delete(CalendarContract.Reminders.CONTENT_URI, "event_id = ?", new String[]{Long.toString(this.eventId)});
        for (Object alarm : (List) alarms.getOptional()) {
            AlarmSpec spec = CalendarEventMapper.fromAlarmRecord((AlarmRecord) alarm);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, this.eventId);
            values.put(CalendarContract.Reminders.MINUTES, spec.offsetMinutes);
            values.put(CalendarContract.Reminders.METHOD, Math.max(0, CalendarProviderRepository.REMINDER_METHODS.indexOf(spec.method)));
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
        }
    }
}
