package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts how animation frames were served and keeps a frame-rate budget per animation (Fresco AnimationCoordinator).
 */
public final class ReactPerfCounters {
    public static final ConcurrentHashMap budgets = new ConcurrentHashMap();
    public static final AtomicInteger successCount = new AtomicInteger(0);
    public static final AtomicInteger fallbackCount = new AtomicInteger(0);
    public static final AtomicInteger failureCount = new AtomicInteger(0);
}
