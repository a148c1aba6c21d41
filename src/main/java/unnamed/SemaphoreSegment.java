/*
 * A fixed-size block of atomic slots for a semaphore's waiting acquirers, linked to its neighbors
 * through the kotlinx.coroutines segment base class. Cancelling a waiter overwrites its slot with
 * a marker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * One segment of a semaphore's queue of waiting acquirers, SEGMENT_SIZE slots long.
 */
public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /** Slots per segment: the system property kotlinx.coroutines.semaphore.segmentSize, 16 if unset. */
    public static final int SEGMENT_SIZE = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
    /** Marks the slot of a waiter that was cancelled. */
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    /**
     * One slot per waiter; its length is SEGMENT_SIZE, which getNumberOfSlots must report too so
     * that the base class counts the same slots.
     */
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        // The id, the previous segment and the initial pointer count go to the base class
        // unchanged.
        super(id, prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // A cancelled waiter leaves its slot marked CANCELLED, and the segment counts one more
        // cleaned slot.
        this.acquirers.set(index, CANCELLED);
        this.onSlotCleaned();
    }
}
