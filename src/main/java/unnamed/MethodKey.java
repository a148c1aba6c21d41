/*
 * Uses double-checked locking: the volatile value is read without a lock first, and only while it
 * still holds the sentinel does a thread lock the instance, check again and run the initializer,
 * so it runs at most once.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first use, by its initializer; safe to read from several threads.
 */
public final class MethodKey implements Lazy<Object> {
    /**
     * A private sentinel, not null, marks the unset state, so an initializer may return null and
     * that null is still cached.
     */
    private static final Object UNINITIALIZED = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNINITIALIZED;

    public MethodKey(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have set value meanwhile; if
            // the initializer throws, value stays unset and a later call retries.
            if (value == UNINITIALIZED) {
                value = initializer.invoke();
                // The initializer is not needed again; dropping it frees what it holds.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        // getValue is called only after isInitialized, so printing never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
