package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCalendarContinuation extends ContinuationImpl {
    public final CalendarResolverHolder owner;
    public long sequence;
    public int label;
    public Object result;

    public UpdateCalendarContinuation(CalendarResolverHolder obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags this as a resumed call. Execute then continues from
        // the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
