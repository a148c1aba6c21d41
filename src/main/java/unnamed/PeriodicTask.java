/*
 * A Runnable whose work depends only on the id it was built with. All shared state lives in static
 * fields of ReactPerfCounters and ConnectionPool. Ids 0 and 1 end by posting
 * ReactPerfCounters.adjustTask and cleanupTask on the ReactPerfCounters handler, after 2 and 10
 * seconds. Id 3 returns at once, and ids outside 0 to 4 log the bridgeless loading-end marker.
 */
package unnamed;

import android.os.Handler;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * taskId picks the job. Task 0 rebalances perf adjustments and task 1 closes the animations'
 * frame loaders parked too long. Each reposts itself.
 */
public final class PeriodicTask implements Runnable {

    public final int taskId;

    public PeriodicTask(int taskId) {
        super();
        this.taskId = taskId;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0:
                // getAndSet(0) reads and resets each counter in one atomic step, so events counted
                // during this run fall into the next window.
                int primary = ReactPerfCounters.successCount.getAndSet(0);
                int secondary = ReactPerfCounters.fallbackCount.getAndSet(0);
                int tertiary = ReactPerfCounters.failureCount.getAndSet(0);
                float total = (float) primary + (float) secondary + (float) tertiary;
                // With no events in the window, no shares are computed and the adjustments map is
                // left for the next run.
                if (total > 0.0f) {
                    float primaryShare = ((float) primary) / total;
                    float secondaryShare = ((float) secondary) / total;
                    float tertiaryShare = ((float) tertiary) / total;
                    ConcurrentHashMap adjustments = ReactPerfCounters.budgets;
                    // Example: 70 successes, 30 fallbacks and 0 failures give a fallback share of
                    // 0.3, so each recorded delta is passed negated to adjust. With 99, 1 and 0,
                    // the primary share of 0.99 passes each delta unchanged. With 95, 5 and 0,
                    // neither branch runs.
                    if (secondaryShare > 0.25f || tertiaryShare > 0.1f) {
                        Iterator it = adjustments.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            PerfKey key = (PerfKey) entry.getKey();
                            Number delta = (Number) entry.getValue();
                            ReactPerfCounters.adjust(key, -delta.intValue());
                        }
                    } else if (primaryShare > 0.98f) {
                        Iterator it2 = adjustments.entrySet().iterator();
                        while (it2.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it2.next();
                            PerfKey key = (PerfKey) entry2.getKey();
                            Number delta = (Number) entry2.getValue();
                            ReactPerfCounters.adjust(key, delta.intValue());
                        }
                    }
                    // Cleared in every branch once any event was counted, so recorded deltas are
                    // acted on at most once.
                    adjustments.clear();
                }
                ((Handler) ReactPerfCounters.handler.getValue()).postDelayed(ReactPerfCounters.adjustTask, 2000L);
                return;
            case 1:
                // Frame loaders parked more than 10 seconds ago are closed.
                long cutoffMillis = System.currentTimeMillis() - 10000L;
                // The cutoff is wrapped as a Date so it can be compared with each entry's
                // lastUsed.
                Date earliestAllowedUse = new Date(cutoffMillis);
                // The lock covers both the scan and the removals, so code that locks the same
                // cache sees it either before or after the cleanup.
                synchronized (ConnectionPool.cache) {
                    // Stale entries are collected first, because removing them inside the first
                    // loop would change the map under its own iterator.
                    LinkedHashMap toRemove = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) ConnectionPool.cache.entrySet()) {
                        PooledEntry parked = (PooledEntry) entry.getValue();
                        // Only entries last used strictly before the cutoff are selected.
                        if (parked.lastUsed.compareTo(earliestAllowedUse) < 0) {
                            toRemove.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) toRemove.entrySet()) {
                        ((PooledEntry) entry.getValue()).state.close();
                        // Each stale entry's state is closed before the entry leaves the cache.
                        ConnectionPool.cache.remove(entry.getKey());
                    }
                }
                ((Handler) ReactPerfCounters.handler.getValue()).postDelayed(ReactPerfCounters.cleanupTask, 10000L);
                break;
            case 2:
                throw null;
            case 3:
                return;
            case 4:
                throw null;
            default:
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, 1);
        }
    }

    /**
     * Same as the one-argument constructor. The receiver is not stored.
     */
    public PeriodicTask(int taskId, Object receiver) {
        super();
        this.taskId = taskId;
    }
}
