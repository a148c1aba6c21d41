/*
 * The constructor stores both values as given; the SparseIntArray is not copied, so later changes
 * to it show through this object.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * Sizing of a pool (Fresco PoolParams): bucket size to the most free values kept in it, and a cap on free bytes.
 */
public final class PoolConfig {
    public final SparseIntArray bucketSizes;
    public final int maxFreeBytes;

    public PoolConfig(SparseIntArray bucketSizes, int maxFreeBytes) {
        this.bucketSizes = bucketSizes;
        this.maxFreeBytes = maxFreeBytes;
    }
}
