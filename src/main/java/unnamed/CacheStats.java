/*
 * Three separate counters for staging hits, disk hits and disk misses. They are atomic, so threads
 * can update them without a lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts disk-cache hits and misses (Fresco ImageCacheStatsTracker).
 */
public final class CacheStats {
    public final AtomicInteger stagingHits = new AtomicInteger();
    public final AtomicInteger diskHits = new AtomicInteger();
    public final AtomicInteger diskMisses = new AtomicInteger();
}
