/*
 * Resumes ExpoCalendarEvent.update after a suspension. Each resume stores the awaited result,
 * marks the label and calls update again with this object, which carries the saved locals.
 */
package unnamed;

import expo.modules.calendar.next.ExpoCalendarEvent;
import expo.modules.calendar.next.records.EventUpdateRecord;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * These fields carry the suspended function's locals: the entity, the update record, the iterator
 * and the index, so they survive each suspension.
 */
public final class UpdateEventContinuation extends ContinuationImpl {
    public final ExpoCalendarEvent event;
    public EventEntity2 eventEntity;
    public EventUpdateRecord eventUpdate;
    public Iterator iterator;
    /**
     * The suspension point that update stopped at, read when the call is entered again.
     */
    public int label;
    public Object result;

    /**
     * The position within the iteration, saved alongside iterator so the loop continues at the
     * same element.
     */
    public int index;

    public UpdateEventContinuation(ExpoCalendarEvent event, Continuation completion) {
        super(completion);
        this.event = event;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so update picks up from the stored label and locals.
        this.label |= Integer.MIN_VALUE;
        return this.event.update(null, this);

    }
}
