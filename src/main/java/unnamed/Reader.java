/*
 * Holds encoded image bytes and, when shared, a handle on a pooled buffer; isValid, cloneOrNull,
 * invalidate and close coordinate through the reader's own lock.
 */
package unnamed;

/**
 * The encoded bytes of an image before decoding (Fresco EncodedImage).
 */
public final class Reader {
    public final byte[] data;
    /** The handle on the pooled buffer that holds the bytes when they are shared, else null. */
    public CloseableReference value;
    private boolean closed;

    public Reader(byte[] data) {
        this.data = data;
    }

    /** True for a reader that is not null, not closed, and whose buffer handle (if any) is open. */
    public static boolean isValid(Reader reader) {
        if (reader == null) {
            return false;
        }
        // Locks the same monitor as the synchronized invalidate and close, so the closed flag and
        // the handle are read together consistently.
        synchronized (reader) {
            return !reader.closed && (reader.value == null || reader.value.isValid());
        }
    }

    /** A new reader over the same bytes with its own buffer handle, or null when not valid. */
    public static Reader cloneOrNull(Reader reader) {
        if (!isValid(reader)) {
            return null;
        }
        // The copy shares the same byte array; only the buffer handle is its own.
        Reader copy = new Reader(reader.data);
        copy.value = CloseableReference.cloneOrNull(reader.value);
        return copy;
    }

    /** Marks the reader as no longer valid; its buffer handle is let go by close. */
    public synchronized void invalidate() {
        // Leaves value in place; only close lets the handle go, so an invalidated reader must
        // still be closed.
        this.closed = true;
    }

    public synchronized void close() {
        CloseableReference.closeSafely(this.value);
        this.value = null;
        this.closed = true;
    }

    public int size() {
        return data.length;
    }
}
