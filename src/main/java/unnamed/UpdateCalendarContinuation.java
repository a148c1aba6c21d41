/*
 * Saves the state of a suspended updateCalendar call on CalendarResolverHolder so that the call
 * can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCalendarContinuation extends ContinuationImpl {
    public final CalendarResolverHolder owner;
    /**
     * Kept across suspensions so the resumed call still has the calendar id.
     */
    public long calendarId;
    public int label;
    /**
     * The value the awaited call resumed with, stored before updateCalendar is entered again.
     */
    public Object result;

    public UpdateCalendarContinuation(CalendarResolverHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this as a resumed call. updateCalendar then continues
        // from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.updateCalendar(null, this);
    }
}
