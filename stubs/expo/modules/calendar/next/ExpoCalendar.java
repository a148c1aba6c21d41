// Stand-in for expo-calendar's ExpoCalendar (next API: the shared object that JS holds for one
// calendar, with the calendar's record as its properties). listEvents is the suspend member that
// ContactOperationLambda calls: the calendar's events in a date range.
package expo.modules.calendar.next;

import expo.modules.kotlin.types.Either;

import java.util.Collections;

import kotlin.coroutines.Continuation;

import unnamed.CalendarEventFactory;
import unnamed.CalendarRecordOut;
import unnamed.EventRepository;
import unnamed.RecordConverter;
import unnamed.ReminderProvider;

public class ExpoCalendar {
    /** The calendar's record, from which the module's property getters read. */
    public CalendarRecordOut calendar;
    public final EventRepository events;
    public final ReminderProvider reminders;
    public final CalendarEventFactory eventFactory;

    public ExpoCalendar(CalendarRecordOut calendar, EventRepository events, ReminderProvider reminders, CalendarEventFactory eventFactory) {
        this.calendar = calendar;
        this.events = events;
        this.reminders = reminders;
        this.eventFactory = eventFactory;
    }

    /** Suspend member: the event objects of this calendar's occurrences between two dates (JS strings or numbers). */
    public Object listEvents(Either startDate, Either endDate, Continuation continuation) {
        return new RecordConverter(0).loadEvents(this.events, startDate, endDate, Collections.singletonList(this.calendar.id), this.reminders, this.eventFactory, continuation);
    }
}
