/*
 * Keeps up to maxSize freed buffers for reuse under one lock. acquire hands back the most recently
 * released buffer, and release refuses more once the pool is full.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * A bounded pool of decode scratch buffers (Pools.SynchronizedPool of ByteBuffer, Fresco decode
 * buffers).
 */
public final class BufferPool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int maxSize;

    public BufferPool(int maxSize) {
        this.maxSize = maxSize;
    }

    /** A released buffer, or null when there is none. */
    public synchronized Object acquire() {
        return free.poll();
    }

    /** Keeps buffer for reuse unless the pool is full; false when it was not kept. */
    public synchronized boolean release(Object buffer) {
        // contains is a linear equals scan that keeps one buffer from being held twice. With
        // maxSize 2 and two buffers held, a third release returns false.
        if (free.size() >= maxSize || free.contains(buffer)) {
            return false;
        }
        free.push(buffer);
        return true;
    }
}
