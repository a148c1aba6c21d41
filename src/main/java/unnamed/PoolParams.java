/*
 * Keeps registered pools in a copy-on-write list, so the list can be walked to trim pools while
 * other threads register more.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Pools that give back their free values when memory runs low (Fresco MemoryTrimmableRegistry).
 */
public final class PoolParams {
    public final CopyOnWriteArrayList<BucketPool> pools = new CopyOnWriteArrayList<>();

    public void register(BucketPool pool) {
        // No duplicate check: a pool registered twice appears twice.
        pools.add(pool);
    }
}
