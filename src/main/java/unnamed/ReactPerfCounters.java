/*
 * Keeps process-wide animation counters and per-animation frame-rate budgets in static state, and
 * schedules two recurring tasks on the main looper as soon as the class loads. adjust moves one
 * animation's rendering rate within its limits.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Counts how animation frames were served and keeps a frame-rate budget per animation (Fresco AnimationCoordinator).
 */
public final class ReactPerfCounters {
    /**
     * A concurrent map, so it can be read and written from several threads without outside
     * locking.
     */
    public static final ConcurrentHashMap budgets = new ConcurrentHashMap();
    /**
     * Atomic counters, so increments from different threads are not lost.
     */
    public static final AtomicInteger successCount = new AtomicInteger(0);
    public static final AtomicInteger fallbackCount = new AtomicInteger(0);
    public static final AtomicInteger failureCount = new AtomicInteger(0);
    /** The thread that the coordinator's periodic tasks run on, made on first use. */
    public static final Lazy handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    /** Every 2 s: lowers or raises the frame rates from the counts of the last window. */
    public static final Runnable adjustTask = new PeriodicTask(0);
    /** Every 10 s: closes the parked frame loaders that were not reused. */
    public static final Runnable cleanupTask = new PeriodicTask(1);

    static {
        // The coordinator starts with the first animation frame that it counts.
        ((Handler) handler.getValue()).postDelayed(adjustTask, 2000L);
        ((Handler) handler.getValue()).postDelayed(cleanupTask, 10000L);
    }

    /** Moves the animation's rendering frame rate by delta, within 1 and its own frame rate. */
    public static void adjust(PerfKey key, int delta) {
        // Clamped to [1, capacity]: with capacity 30 and rate 28, +5 gives 30; with rate 2, -5
        // gives 1. A capacity below 1 still yields 1.
        key.renderingFps = Math.max(1, Math.min(key.capacity, key.renderingFps + delta));
    }
}
