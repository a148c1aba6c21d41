/*
 * Tallies pool events: allocations, reuses, values kept on release, and frees. Each method is
 * synchronized and adds one per call whatever size it is given, so the counts are events, not
 * bytes.
 */
package unnamed;

/**
 * Counts what a pool does with its values (Fresco PoolStatsTracker).
 */
public final class PoolStats {
    public long allocCount;
    public long reuseCount;
    public long keptCount;
    public long freeCount;

    public synchronized void onAlloc(int size) {
        allocCount++;
    }

    public synchronized void onValueReuse(int size) {
        reuseCount++;
    }

    public synchronized void onValueRelease(int size) {
        keptCount++;
    }

    public synchronized void onFree(int size) {
        freeCount++;
    }
}
