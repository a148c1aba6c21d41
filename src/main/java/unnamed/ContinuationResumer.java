/*
 * Resumes a suspended coroutine once a context arrives: if the continuation is still active, it
 * unregisters itself from the job, passes the context to the scheduler's handler, and resumes with
 * Unit on success or with the handler's exception as a failed Result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationResumer implements ExecutorContextListener {
    public final CancellableContinuation continuation;
    public final ContextSource job;
    public final ContextScheduler scheduler;

    public ContinuationResumer(CancellableContinuation continuation, ContextSource job, ContextScheduler scheduler) {
        this.continuation = continuation;
        this.job = job;
        this.scheduler = scheduler;
    }

    /**
     * Does nothing once the continuation is no longer active, so it never resumes twice.
     */
    @Override
    public final void onContextAvailable(AuthExecutorContext context) {
        Object result;
        CancellableContinuation continuation = this.continuation;
        if (continuation.isActive()) {
            this.job.removeListener(this);
            try {
                this.scheduler.handler.handle(context);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                // Wrapping the error keeps it from escaping the callback and hands it to the
                // suspended caller instead.
                result = ResultKt.createFailure(th);
            }
            continuation.resumeWith(result);
        }
    }
}
