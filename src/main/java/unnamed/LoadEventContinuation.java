/*
 * Holds the suspended state of RecordConverter.loadEvent so the call can resume after awaiting.
 * The fields keep values that must outlive a suspension, and label records where execution
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventContinuation extends ContinuationImpl {
  public ReminderProvider reminderProvider;
  public CalendarEventFactory eventFactory;
  public EventEntity2 event;
  public long eventId;
  public Object result;
  public int label;
  public final RecordConverter owner;

  public LoadEventContinuation(RecordConverter owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    // Kept so that loadEvent can read the awaited value when it resumes.
    this.result = object;
    // Sets the sign bit of label after storing the result, then re-enters loadEvent with
    // this continuation; the other arguments are null.
    this.label |= Integer.MIN_VALUE;
    return (Object) this.owner.loadEvent(null, null, null, null, this);
  }
}
