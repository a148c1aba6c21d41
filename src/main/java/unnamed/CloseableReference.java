/*
 * Shares one value among handles, counting the open handles in a Shared object. The handle whose
 * close drops the count to zero releases the value, recycling a Bitmap or closing a Closeable.
 * Each handle guards its closed flag with its own lock and the count with the Shared lock.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.io.IOException;

/**
 * A reference-counted handle on a shared value (Fresco CloseableReference): the value is released when the last handle closes.
 */
public final class CloseableReference implements Closeable {
    /** The value and its count of open handles, shared by every clone. */
    private static final class Shared {
        Object value;
        /**
         * Starts at 1 for the handle that of creates; each clone adds one, and each handle's first
         * close takes one away.
         */
        int refCount = 1;

        Shared(Object value) {
            this.value = value;
        }
    }

    private final Shared shared;
    /**
     * Kept per handle, so closing one clone leaves the others able to get the value.
     */
    private boolean closed;

    private CloseableReference(Shared shared) {
        this.shared = shared;
    }

    /** Wraps a value in a first handle, or returns null for a null value. */
    public static CloseableReference of(Object value) {
        return value == null ? null : new CloseableReference(new Shared(value));
    }

    public synchronized Object get() {
        if (closed) {
            throw new IllegalStateException("CloseableReference already closed");
        }
        return shared.value;
    }

    public synchronized boolean isValid() {
        return !closed;
    }

    /** A new handle on the same value; throws if this one is closed. */
    public synchronized CloseableReference clone() {
        if (closed) {
            throw new IllegalStateException("CloseableReference already closed");
        }
        synchronized (shared) {
            shared.refCount++;
        }
        return new CloseableReference(shared);
    }

    /** A new handle on the same value, or null if this one is closed. */
    public synchronized CloseableReference cloneOrNull() {
        return closed ? null : clone();
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            // Setting the flag under this handle's lock makes a repeated close return early, so
            // one handle never decrements twice.
            closed = true;
        }
        Object toRelease = null;
        synchronized (shared) {
            // Only the close that takes the count from 1 to 0 takes the value, and clearing the
            // field keeps it from being released twice.
            if (--shared.refCount == 0) {
                toRelease = shared.value;
                shared.value = null;
            }
        }
        // Release runs outside both locks; a value that is neither a Bitmap nor a Closeable is
        // just dropped.
        if (toRelease instanceof Bitmap) {
            ((Bitmap) toRelease).recycle();
        } else if (toRelease instanceof Closeable) {
            try {
                ((Closeable) toRelease).close();
            } catch (IOException ignored) {
                // Releasing is best effort, as in Fresco's default releaser.
            }
        }
    }

    /** A new handle on the reference's value, or null when the reference is null or closed. */
    public static CloseableReference cloneOrNull(CloseableReference reference) {
        return reference != null ? reference.cloneOrNull() : null;
    }

    public static void closeSafely(CloseableReference reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
