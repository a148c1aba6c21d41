package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {
    public ContinuationSlot savedValue;
    public Object result;
    public int label;
    public final SuspendOwner resultOwner;

    public SuspendContinuationB(SuspendOwner resultOwner, Continuation baseContinuation) {
        super(baseContinuation);
        this.resultOwner = resultOwner;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps its lower bits. It then calls execute on the
        // owner with this continuation holding the result.
        this.label |= Integer.MIN_VALUE;
        return this.resultOwner.execute(null, this);
    }
}
