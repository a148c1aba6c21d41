package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendTarget savedValue;
    public Object result;
    public int label;
    public final SuspendTarget resultOwner;

    public SuspendContinuation(SuspendTarget resultOwner, Continuation baseContinuation) {
        super(baseContinuation);
        this.resultOwner = resultOwner;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and keeps its lower bits. It then re-enters the owner's run with
        // this continuation holding the result.
        this.label |= Integer.MIN_VALUE;
        return this.resultOwner.run(null, this);
    }
}
