/*
 * A single shared executor that runs work synchronously: execute returns only after the task
 * finishes, and the task's exceptions reach the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor that runs each task at once on the calling thread (Fresco CallerThreadExecutor).
 */
public final class DispatcherHolder implements Executor {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    private DispatcherHolder() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
