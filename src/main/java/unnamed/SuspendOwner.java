package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a one-argument suspend function; SuspendContinuationB re-enters it when it resumes.
 */
public interface SuspendOwner {
    /**
     * The suspend function: returns its result, or COROUTINE_SUSPENDED after handing completion on.
     */
    Object execute(Object argument, Continuation completion);
}
