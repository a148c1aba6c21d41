package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public final ContactFieldMapper coroutine;
    public ContinuationState state;
    public Object result;
    public int resumeFlags;

    public ResumeContinuation(ContactFieldMapper contactFieldMapper, BaseContinuation continuation) {
        super(continuation);
        this.coroutine = contactFieldMapper;
    }

    /**
     * Called on resume with the value the suspended call produced.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the other bits of resumeFlags keep their values.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.coroutine.resume(null, null, null, this);
    }
}
