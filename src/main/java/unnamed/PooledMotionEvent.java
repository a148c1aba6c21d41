/*
 * Holds one pointer event's data in public mutable fields so that instances can be recycled
 * through the shared POOL of up to six. init sets only the view tag, surface and time; every other
 * field keeps whatever an earlier use left until it is set again.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayDeque;

/**
 * A pointer event for JS, kept in a pool (React Native PointerEvent): its name, a copy of the
 * motion event, the target and the view tag, surface and time it was made for.
 */
public final class PooledMotionEvent {
    public static final Pool POOL = new Pool(6);

    public int viewTag;
    public int surfaceId;
    public long timestamp;
    public String eventName;
    public MotionEvent event;
    public int index;
    public TouchTarget target;
    public java.util.ArrayList children;

    public void init(int viewTag, int surfaceId, long timestamp) {
        this.viewTag = viewTag;
        this.surfaceId = surfaceId;
        this.timestamp = timestamp;
    }

    /** A bounded pool of released events (Pools.SynchronizedPool). */
    public static final class Pool {
        /**
         * Used as a stack: release pushes at the head and acquire polls from it, so the event
         * released most recently comes back first.
         */
        private final ArrayDeque<Object> free = new ArrayDeque<>();
        private final int maxSize;

        public Pool(int maxSize) {
            this.maxSize = maxSize;
        }

        /** A released event, or null when there is none. */
        public synchronized Object acquire() {
            return free.poll();
        }

        /** Keeps event for reuse unless the pool is full; false when it was not kept. */
        public synchronized boolean release(Object event) {
            // A full pool or an event it already holds is refused; without the contains check one
            // event could be handed out twice. contains scans the whole deque, which stays cheap
            // at six entries.
            if (free.size() >= maxSize || free.contains(event)) {
                return false;
            }
            free.push(event);
            return true;
        }
    }
}
