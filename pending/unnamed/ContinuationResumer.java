package unnamed;

import kotlin.Unit;

public final class ContinuationResumer implements ExecutorContextListener {
    public final ResumableContinuation continuation;
    public final ContextSource job;
    public final ContextScheduler scheduler;

    public ContinuationResumer(ResumableContinuation continuation, ContextSource job, ContextScheduler scheduler) {
        this.continuation = continuation;
        this.job = job;
        this.scheduler = scheduler;
    }

    /**
     * Does nothing once the continuation has left IncompleteState, so it never resumes twice.
     */
    @Override
    public final void onContextAvailable(AuthExecutorContext context) {
        Object result;
        ResumableContinuation continuation = this.continuation;
        if (continuation.getState() instanceof IncompleteState) {
            // Unregisters before running the handler so this listener is not called again.
            this.job.removeListener(this);
            try {
                this.scheduler.handler.handle(context);
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = new Failure(th);
            }
            continuation.resumeWith(result);
        }
    }
}
