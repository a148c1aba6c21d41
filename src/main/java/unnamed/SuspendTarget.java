package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a one-argument suspend function; SuspendContinuation re-enters it when it resumes.
 */
public interface SuspendTarget {
    /**
     * The suspend function: returns its result, or COROUTINE_SUSPENDED after handing completion on.
     */
    Object run(Object argument, Continuation completion);
}
