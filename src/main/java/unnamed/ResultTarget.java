/*
 * Tracks the emoji load status and the callbacks waiting on it. Writes take the write lock, and
 * outcomes reach callbacks on the main thread through a Handler posting ResultDispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app's emoji support: its load status (0 loading, 1 loaded, 2 failed) and the callbacks
 * waiting for the load to end, guarded by lock.
 */
public final class ResultTarget {
    public final Object config;
    public final Object executor;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public int status;
    public final List<InitCallback> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ResultTarget(Object config, Object executor) {
        this.config = config;
        this.executor = executor;
    }

    /** Loading failed: marks status 2 and tells the waiting callbacks on the main thread. */
    public void notifyError(Throwable throwable) {
        // Callbacks are copied and pending is cleared under the lock, then posted after the lock
        // is released, so they never run while it is held and this call tells each of them once.
        ArrayList<InitCallback> callbacks = new ArrayList<>();
        lock.writeLock().lock();
        try {
            status = 2;
            callbacks.addAll(pending);
            pending.clear();
        } finally {
            lock.writeLock().unlock();
        }
        handler.post(new ResultDispatch(callbacks, status, throwable));
    }
}
