/*
 * Holds the suspended state of a ContactFieldMapper.resume call. invokeSuspend stores the resumed
 * result in result, sets the top bit of resumeFlags, and calls resume again with null for its
 * other three arguments and this continuation last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ContactFieldMapper coroutine;
    public ContinuationState state;
    public Object result;
    public int resumeFlags;

    public ResumeContinuation(ContactFieldMapper contactFieldMapper, Continuation continuation) {
        super(continuation);
        this.coroutine = contactFieldMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.coroutine.resume(null, null, null, this);
    }
}
