/*
 * Settles a race between job cancellation and the end of the block through one atomic state:
 * whichever of invoke and cleanup leaves state 0 first decides the outcome. The object must be
 * made on the thread that runs the block, and cleanup must be called there afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.DisposableHandle;

/**
 * The state of one runInterruptible block (kotlinx ThreadState): the thread that runs it is
 * interrupted when the job is cancelled while the block works, and the interrupt is cleared once
 * the block is done. States: 0 working, 1 finished, 2 interrupting, 3 interrupted.
 */
public final class BlockingState implements CancelCallback {
    public static final AtomicIntegerFieldUpdater<BlockingState> STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BlockingState.class, "state");

    private volatile int state;
    private final Thread targetThread = Thread.currentThread();
    /** The registration on the job, removed by cleanup. */
    public DisposableHandle parentHandle;

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    /** On cancellation of the job: interrupts the block's thread if the block still works. */
    @Override
    public void invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                if (current == 1 || current == 2 || current == 3) {
                    return;
                }
                handleUnexpectedState(current);
            } else if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
                targetThread.interrupt();
                state = 3;
                return;
            }
        }
    }

    /** After the block: leaves the job and clears an interrupt that cancellation made. */
    public void cleanup() {
        if (parentHandle != null) {
            parentHandle.dispose();
        }
        while (true) {
            int current = state;
            // Winning this exchange means no interrupt will come, so nothing needs clearing.
            if (current == 0) {
                if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
                    return;
                }
            } else if (current == 3) {
                // Clears the interrupt that cancellation set, so it does not carry into the code
                // after the block.
                Thread.interrupted();
                return;
            } else if (current != 2) {
                handleUnexpectedState(current);
            }
        }
    }

    public static void handleUnexpectedState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
