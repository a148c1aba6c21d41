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
    public int state;

    /** Called on the watchdog thread when the deadline passes; subclasses cancel their I/O here. */
    protected void timedOut() {
    }
}
