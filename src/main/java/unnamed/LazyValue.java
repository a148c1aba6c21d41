/*
 * Caches a supplier's result using a sentinel, so even a null result is stored and not computed
 * again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first read, under the lock of its storage manager (kotlin-reflect
 * LockBasedStorageManager's lazy value); NONE takes no lock. A failed computation is retried on
 * the next read.
 */
public final class LazyValue implements Function0 {
    private static final Object NOT_COMPUTED = new Object();

    public final StorageManager storage;
    private final Function0 computation;
    private volatile Object value = NOT_COMPUTED;

    public LazyValue(StorageManager storage, Function0 computation) {
        this.storage = storage;
        this.computation = computation;
    }

    @Override
    public Object invoke() {
        // Reading the volatile field once avoids locking after the first success.
        Object current = value;
        if (current != NOT_COMPUTED) {
            return current;
        }
        if (storage == StorageManager.NONE) {
            // Without a lock, two threads arriving together may both run the computation, and the
            // last write wins.
            current = computation.invoke();
            value = current;
            return current;
        }
        synchronized (storage) {
            // Reads again under the lock because another thread may have finished while this one
            // waited.
            current = value;
            if (current == NOT_COMPUTED) {
                current = computation.invoke();
                value = current;
            }
            return current;
        }
    }
}
