/*
 * Keeps five callback queues and a count of pending callbacks. It keeps one Choreographer frame
 * callback posted exactly while that count is above zero.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayDeque;

/**
 * React Native's frame-callback queues (ReactChoreographer): one queue per callback type, drained
 * in type order on each display frame by a FrameCallbackWrapper of kind 1.
 */
public final class FrameCallbackQueue {
    /** The number of callback types: perf markers, dispatch UI, native animated, timers, idle. */
    public static final int TYPE_COUNT = 5;

    /**
     * Indexed by callback type from 0 to TYPE_COUNT - 1, and each slot gets its own deque in the
     * constructor.
     */
    public final ArrayDeque[] callbackQueues = new ArrayDeque[TYPE_COUNT];
    /** Whether the frame callback is posted to the Choreographer. */
    public boolean scheduled;
    /** The callbacks waiting in all queues. */
    public int pendingCount;
    /**
     * A single dispatcher instance, so removeFrameCallback matches the very callback that was
     * posted.
     */
    private final Choreographer.FrameCallback dispatcher = new FrameCallbackWrapper(1, this);

    public FrameCallbackQueue() {
        for (int i = 0; i < TYPE_COUNT; i++) {
            callbackQueues[i] = new ArrayDeque();
        }
    }

    /**
     * Posts the frame callback while callbacks wait, and takes it back when none do. Called with
     * callbackQueues locked, on the main thread.
     */
    public void updateScheduling() {
        // The scheduled flag keeps the callback from being posted twice. For example, pendingCount
        // 3 with scheduled false posts it once, and a later call with pendingCount 0 removes it.
        if (pendingCount > 0 && !scheduled) {
            Choreographer.getInstance().postFrameCallback(dispatcher);
            scheduled = true;
        } else if (pendingCount == 0 && scheduled) {
            Choreographer.getInstance().removeFrameCallback(dispatcher);
            scheduled = false;
        }
    }
}
