/*
 * Runs each enqueued call on a cached thread pool and keeps a list of the calls in flight, guarded
 * by the dispatcher's own lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs enqueued calls on background threads and tracks the running ones (OkHttp Dispatcher).
 */
public final class CallDispatcher {
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final ArrayList<CallRunnable> running = new ArrayList<>();

    public void enqueue(CallRunnable call) {
        // The call is listed under the lock before it reaches the executor, so it is already in
        // the list by the time it can run.
        synchronized (this) {
            running.add(call);
        }
        executor.execute(call);
    }

    public synchronized void finished(CallRunnable call) {
        // Removing a call that is not listed, or the same call twice, throws an AssertionError.
        if (!running.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
        }
    }

    public synchronized int runningCallsCount() {
        return running.size();
    }
}
