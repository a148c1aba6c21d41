/*
 * Loops taking the next expired timeout while holding the shared lock, and fires it after the lock
 * is released. A slow timedOut callback therefore never blocks other threads' enter and exit
 * calls.
 */
package unnamed;

/**
 * The okio watchdog: takes each timeout off the heap when its deadline passes and fires it; exits
 * after an idle period with nothing queued.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            WatchdogTimeout timedOut;
            WatchdogTimeout.lock.lock();
            try {
                timedOut = TypeContext.takeNextTimeout();
                // Receiving the sentinel ends the thread; clearing the field marks that no
                // watchdog is running.
                if (timedOut == WatchdogTimeout.idleSentinel) {
                    WatchdogTimeout.idleSentinel = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                // An interrupted wait still releases the lock in finally, and the loop tries
                // again.
                continue;
            } finally {
                WatchdogTimeout.lock.unlock();
            }
            // A null result fires nothing, and the loop goes back to waiting.
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
