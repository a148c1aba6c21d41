/*
 * Acts as a one-shot completion cell guarded by this object's monitor. setResult or setException
 * completes it exactly once, and a second try throws. await blocks until then, rethrowing a stored
 * failure or returning the result. deliverResult maps a Play Services Status onto the two setters.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * The completion side of a Play Services task (TaskCompletionSource): the binder callbacks set the
 * task's result or its failure once.
 */
public final class TaskResultSink {
    /**
     * A separate flag lets a null result still count as complete.
     */
    private boolean complete;
    private Object result;
    private Exception exception;

    /** Completes the task with a result; a second completion is refused. */
    public synchronized void setResult(Object result) {
        checkNotComplete();
        this.result = result;
        this.complete = true;
        // notifyAll wakes every thread blocked in await, not just one.
        notifyAll();
    }

    /** Completes the task with a failure; a second completion is refused. */
    public synchronized void setException(Exception exception) {
        checkNotComplete();
        this.exception = exception;
        this.complete = true;
        notifyAll();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /** Waits for completion; returns the result or throws the failure. */
    public synchronized Object await() throws Exception {
        // Looping on the flag handles spurious wakeups; await returns at once when already
        // complete.
        while (!complete) {
            wait();
        }
        // A stored failure wins over the result; it is thrown as the same exception object on
        // every await.
        if (exception != null) {
            throw exception;
        }
        return result;
    }

    private void checkNotComplete() {
        if (complete) {
            // The first value stays; the late caller gets the exception instead.
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Completes the sink from a Play Services status (TaskUtil.setResultOrApiException): the result
     * on success, an ApiException with the status otherwise.
     */
    public static void deliverResult(Status status, Object result, TaskResultSink sink) {
        if (status.isSuccess()) {
            sink.setResult(result);
        } else {
            // The ApiException carries the failing status, so callers can read its code.
            sink.setException(new ApiException(status));
        }
    }
}
