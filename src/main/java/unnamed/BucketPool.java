/*
 * Reuses values of fixed bucket sizes. Subclasses map request sizes to buckets and make, measure
 * and free the values. get and recycle move values through per-bucket free stacks under the pool's
 * lock. freeBytes tracks the bytes held on those stacks, and stats is told of every reuse,
 * allocation, kept value and freed value.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayDeque;

/**
 * A pool that keeps freed values in buckets by size and hands them out again (Fresco BasePool).
 */
public abstract class BucketPool {
    public final PoolParams registry;
    public final PoolConfig config;
    public final PoolStats stats;
    /**
     * Free values for each bucket, with each stack created lazily by recycle. freeBytes is the sum
     * of getBucketedSize over every entry.
     */
    private final SparseArray<ArrayDeque<Object>> freeValues = new SparseArray<>();
    private int freeBytes;

    public BucketPool(PoolParams registry, PoolConfig config, PoolStats stats) {
        this.registry = registry;
        this.config = config;
        this.stats = stats;
        registry.register(this);
    }

    /** Makes a new value for the bucket. */
    protected abstract Object alloc(int bucket);

    /** Frees a value for good. */
    public abstract void release(Object value);

    /** Bytes a value of the bucket takes. */
    public abstract int getBucketedSize(int bucket);

    /** The bucket that serves a request of this size. */
    public abstract int getBucketForSize(int size);

    /** The bucket a value belongs to. */
    public abstract int getSize(Object value);

    /**
     * Decides whether a returned value may go back on a free stack.
     */
    public abstract boolean isReusable(Object value);

    /** A value of at least the size: a free one of its bucket, else a new one. */
    public synchronized Object get(int size) {
        int bucket = getBucketForSize(size);
        ArrayDeque<Object> free = freeValues.get(bucket);
        if (free != null && !free.isEmpty()) {
            Object value = free.pop();
            // Keeps freeBytes equal to the bytes still on the stacks, since recycle added the same
            // amount.
            freeBytes -= getBucketedSize(bucket);
            stats.onValueReuse(bucket);
            return value;
        }
        stats.onAlloc(bucket);
        // On a miss only the bucket is used, not the requested size, so the new value may be
        // larger than asked for.
        return alloc(bucket);
    }

    /** Gives a value back: kept for reuse while its bucket and the byte cap allow, else freed. */
    public synchronized void recycle(Object value) {
        int bucket = getSize(value);
        int bytes = getBucketedSize(bucket);
        ArrayDeque<Object> free = freeValues.get(bucket);
        if (free == null) {
            free = new ArrayDeque<>();
            freeValues.put(bucket, free);
        }
        // A value is kept only if it passes three checks: it is reusable, its stack is below the
        // bucket's configured count, and the byte cap is not exceeded. An unconfigured bucket has
        // a count of 0, so its values are never kept. Example: with a cap of 100, 80 bytes held
        // and a 32-byte bucket, the total would be 112, so the value is released.
        if (isReusable(value) && free.size() < config.bucketSizes.get(bucket, 0) && freeBytes + bytes <= config.maxFreeBytes) {
            free.push(value);
            freeBytes += bytes;
            stats.onValueRelease(bucket);
        } else {
            release(value);
            stats.onFree(bucket);
        }
    }
}
