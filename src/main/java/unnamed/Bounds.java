/*
 * Offers one static guard that rejects a byte range lying outside a buffer before it is read or
 * written.
 */
package unnamed;

/**
 * Range checks of byte buffers (okio's checkOffsetAndCount).
 */
public final class Bounds {
    private Bounds() {
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset and count lie inside size. */
    public static void checkRange(int size, long offset, long count) {
        // One sign test on offset | count catches either value being negative. size - offset is
        // computed as a long, so size 10, offset 8 and count 3 gives 2 < 3 and throws.
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
