/*
 * Pool whose bucket sizes are the keys of the configured SparseIntArray, taken in that array's
 * ascending key order. getBucketForSize rounds a request up to the first bucket that is large
 * enough. Pooled values are sized, checked and freed through Reusable.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class SparseBucketPool extends BucketPool {
    public final int[] bucketSizes;

    public SparseBucketPool(PoolParams params, PoolConfig config, PoolStats stats) {
        super(params, config, stats);
        SparseIntArray sizes = config.bucketSizes;
        this.bucketSizes = new int[sizes.size()];

        for (int index = 0; index < this.bucketSizes.length; ++index) {
            this.bucketSizes[index] = sizes.keyAt(index);
        }
    }

    @Override
    public final int getBucketedSize(int size) {
        return size;
    }

    @Override
    public final int getSize(Object value) {
        return ((Reusable) value).getSize();
    }

    /**
     * Rejects sizes of 0 or below with ValidationException; otherwise returns the first bucket
     * size at least as large. With buckets 4096 and 16384, a request of 5000 gives 16384, and a
     * request above 16384 comes back unchanged.
     */
    @Override
    public final int getBucketForSize(int size) {
        if (size <= 0) {
            throw new ValidationException(Integer.valueOf(size));
        } else {
            int[] sizes = bucketSizes;
            int count = bucketSizes.length;

            for (int index = 0; index < count; ++index) {
                int bucketSize = sizes[index];
                if (bucketSize >= size) {
                    size = bucketSize;
                    break;
                }
            }

            return size;
        }
    }

    /**
     * Only values not yet closed can go back into a bucket.
     */
    @Override
    public final boolean isReusable(Object value) {
        return !((Reusable) value).isClosed();
    }

    @Override
    public final void release(Object value) {
        ((Reusable) value).close();
    }
}
