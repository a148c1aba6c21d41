/*
 * The coroutine continuation for createCalendar. When a suspension resumes, it stores the
 * delivered result, flags the call as resumed and re-enters createCalendar, which reads the saved
 * label to pick up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateCalendarContinuation extends ContinuationImpl {
    public final CalendarResolverHolder owner;
    /**
     * Holds createCalendar's resume point, plus the sign-bit flag that invokeSuspend sets.
     */
    public int label;
    /**
     * The value or failure delivered on resume, which createCalendar reads after re-entry.
     */
    public Object result;

    public CreateCalendarContinuation(CalendarResolverHolder calendarResolver, Continuation completion) {
        super(completion);
        this.owner = calendarResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so createCalendar continues from its
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The real state travels in this continuation; the null argument is not used as input
        // here.
        return this.owner.createCalendar(null, this);
    }
}
