/*
 * This is the suspension frame for ExpoCalendarEvent.delete. When the coroutine resumes, it
 * records the value it was resumed with and calls delete again with itself, so that delete can
 * carry on from the step saved in label.
 */
package unnamed;

import expo.modules.calendar.next.ExpoCalendarEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteEventContinuation extends ContinuationImpl {
  /**
   * Holds the value the coroutine was resumed with, for delete to read.
   */
  public Object result;
  public int label;
  public final ExpoCalendarEvent event;

  public DeleteEventContinuation(ExpoCalendarEvent expoCalendarEvent, Continuation baseContinuation) {
    super(baseContinuation);
    this.event = expoCalendarEvent;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit of label marks this call as a resumption, so event.delete can tell it
    // apart from a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.event.delete(this);
  }
}
