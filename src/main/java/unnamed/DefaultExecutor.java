/*
 * An Executor that posts every task to the main looper, so tasks run later on the UI thread in
 * posting order. This holds even when execute is called from the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread: kind 0 for the framework prompt's callbacks, kind 1 for the
 * client's callbacks when the client gave no executor.
 */
public final class DefaultExecutor implements Executor {
    /**
     * kind only labels the use; execute behaves the same for both values.
     */
    public final int kind;
    /**
     * Bound to the main looper explicitly, so the executor can be built on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DefaultExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
