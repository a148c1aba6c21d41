package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a three-argument suspend function; ResumeContinuation re-enters it when it resumes.
 */
public interface ContactFieldMapper {
    /**
     * The suspend function: returns its result, or COROUTINE_SUSPENDED after handing completion on.
     */
    Object resume(Object first, Object second, Object third, Continuation completion);
}
