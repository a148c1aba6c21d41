package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public i31 savedValue;
    public Object result;
    public int resultState;
    public final i31 resultOwner;

    public SuspendContinuation(i31 resultOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.resultOwner = resultOwner;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of resultState and keeps its lower bits. It then re-enters i31.K with
        // this continuation holding the result.
        this.resultState |= Integer.MIN_VALUE;
        return i31.K(this.resultOwner, null, (BaseContinuation)this);
    }
}
