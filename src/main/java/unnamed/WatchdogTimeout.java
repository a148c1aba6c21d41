/*
 * Tracks I/O deadlines for one shared watchdog thread. enter puts this node on a static heap
 * guarded by one static lock; the watchdog takes nodes off as their deadlines pass and calls
 * timedOut; exit removes a node that has not fired. state goes from 0 to 1 on enter, to
 * STATE_TIMED_OUT when the watchdog takes the node, and back to 0 on exit, so each enter must be
 * paired with one exit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout that the watchdog thread fires (okio AsyncTimeout): the shared deadline heap, its lock
 * and condition, and this node's deadline, heap slot and state. TypeContext.scheduleTimeout and
 * takeNextTimeout work the heap.
 */
public class WatchdogTimeout extends Timeout {
    /** State after the watchdog took the node off the heap because its deadline passed. */
    public static final int STATE_TIMED_OUT = 2;

    public static final ReentrantLock lock = new ReentrantLock();
    /**
     * Created from lock, so waiting on it or signalling it requires holding lock.
     */
    public static final Condition condition = lock.newCondition();
    public static final TimeoutHeap timeoutQueue = new TimeoutHeap();
    /** How long the watchdog waits on an empty heap before it exits. */
    public static final long idleTimeoutMillis = 60000L;
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    /** Set while a watchdog thread runs; it is handed back when the watchdog should stop. */
    public static WatchdogTimeout idleSentinel;

    /** The System.nanoTime at which this timeout fires. */
    public long timeoutAt;
    /** This node's slot in timeoutQueue, -1 when it is not queued. */
    public int heapIndex = -1;
    /**
     * 0 when idle, 1 when queued, STATE_TIMED_OUT once fired; enter and exit change it only while
     * holding lock.
     */
    public int state;

    /** Queues this timeout for the watchdog, when it has a timeout or a deadline. */
    public final void enter() {
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        // With no timeout and no deadline there is nothing to fire, so state stays 0 and a later
        // exit returns false.
        if (timeoutNanos == 0L && !hasDeadline) {
            return;
        }
        lock.lock();
        try {
            // A second enter before exit would queue the node twice, so it is refused.
            if (state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = 1;
            TypeContext.scheduleTimeout(this, timeoutNanos, hasDeadline);
        } finally {
            lock.unlock();
        }
    }

    /** Takes this timeout off the queue; true when the watchdog had already fired it. */
    public final boolean exit() {
        lock.lock();
        try {
            int oldState = state;
            state = 0;
            // Still queued means the deadline has not passed, so the node comes off the heap and
            // no timeout is reported.
            if (oldState == 1) {
                timeoutQueue.remove(this);
                return false;
            }
            // Example: an old state of 2 returns true, telling the caller its operation ran out of
            // time; an old state of 0 returns false.
            return oldState == STATE_TIMED_OUT;
        } finally {
            lock.unlock();
        }
    }

    /** Called on the watchdog thread when the deadline passes; subclasses cancel their I/O here. */
    protected void timedOut() {
    }
}
