/*
 * Holds the fixed size of decode scratch buffers: 16384 bytes, which is 16 KiB.
 */
package unnamed;

/**
 * The decoder's companion (Fresco DefaultDecoder.Companion): decode scratch buffers are
 * DECODE_BUFFER_SIZE bytes.
 */
public final class DecodeBufferDefaults {
    public static final int DECODE_BUFFER_SIZE = 16384;

    private DecodeBufferDefaults() {
    }
}
