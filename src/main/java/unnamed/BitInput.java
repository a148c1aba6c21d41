/*
 * Supplies the Brotli decoder with bits from a stream. readMoreInput refills intBuffer in
 * 4096-byte batches and must run before the buffered ints run out; fillBitWindow and readBits then
 * consume the window. Once the stream ends, tailBytes counts the real buffered bytes, which
 * checkHealth compares with the bytes consumed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Brotli's bit reader (BitReader): a 64-bit window over the input, refilled 32 bits at a time
 * from a buffer of little-endian ints. bitOffset is the number of window bits already used.
 */
public final class BitInput {
    private static final int CAPACITY = 1024;
    private static final int SLACK = 16;
    private static final int INT_BUFFER_SIZE = CAPACITY + SLACK;
    private static final int BYTE_READ_SIZE = CAPACITY << 2;

    public final byte[] byteBuffer = new byte[INT_BUFFER_SIZE << 2];
    public final int[] intBuffer = new int[INT_BUFFER_SIZE];
    public InputStream input;
    public boolean endOfStreamReached;
    public long accumulator;
    public int bitOffset = 64;
    /** The next int of intBuffer to load into the window. */
    public int halfOffset = CAPACITY;
    public int tailBytes;

    /** Refills the buffer once fewer than 9 ints are left; past the end only slack is allowed. */
    public static void readMoreInput(BitInput bits) {
        // More than 8 ints left means no refill yet; at halfOffset 1015, 9 remain.
        if (bits.halfOffset <= CAPACITY - 9) {
            return;
        }
        if (bits.endOfStreamReached) {
            // After the end, reading may run at most two ints past the last real one before this
            // fails.
            if (halfAvailable(bits) >= -2) {
                return;
            }
            throw new DecodeException("No more input");
        }
        // The unread tail moves to the front: at halfOffset 1020, bytes 4080 to 4095 become bytes
        // 0 to 15, and reading resumes at byte 16.
        int readOffset = bits.halfOffset << 2;
        int bytesRead = BYTE_READ_SIZE - readOffset;
        System.arraycopy(bits.byteBuffer, readOffset, bits.byteBuffer, 0, bytesRead);
        bits.halfOffset = 0;
        try {
            while (bytesRead < BYTE_READ_SIZE) {
                int len = bits.input.read(bits.byteBuffer, bytesRead, BYTE_READ_SIZE - bytesRead);
                if (len <= 0) {
                    bits.endOfStreamReached = true;
                    bits.tailBytes = bytesRead;
                    // Adding three bytes lets the last partial int be converted: tailBytes 5 gives
                    // 8, so two ints.
                    bytesRead += 3;
                    break;
                }
                bytesRead += len;
            }
        } catch (IOException e) {
            throw new DecodeException("Failed to read input", e);
        }
        int ints = bytesRead >> 2;
        byte[] bytes = bits.byteBuffer;
        for (int i = 0; i < ints; i++) {
            int b = i << 2;
            bits.intBuffer[i] = (bytes[b] & 0xFF) | (bytes[b + 1] & 0xFF) << 8 | (bytes[b + 2] & 0xFF) << 16 | (bytes[b + 3] & 0xFF) << 24;
        }
    }

    /** After the end of the input, fails when more bytes were used than read (or, at the end, fewer). */
    public static void checkHealth(BitInput bits, boolean endOfStream) {
        if (!bits.endOfStreamReached) {
            return;
        }
        // Bytes consumed are the ints loaded times 4, plus the used window bits rounded up to
        // bytes, less the 8 bytes the window spans; halfOffset 2 and bitOffset 40 give 8 + 5 - 8 =
        // 5.
        int byteOffset = (bits.halfOffset << 2) + ((bits.bitOffset + 7) >> 3) - 8;
        if (byteOffset > bits.tailBytes) {
            throw new DecodeException("Read after end");
        }
        if (endOfStream && byteOffset != bits.tailBytes) {
            throw new DecodeException("Unused bytes after end");
        }
    }

    /** Loads the next 32 bits into the window once half of it is used. */
    public static void fillBitWindow(BitInput bits) {
        if (bits.bitOffset >= 32) {
            // The window shifts down by 32 bits and the new int fills the upper half, so the
            // unread bits keep their order.
            bits.accumulator = ((long) bits.intBuffer[bits.halfOffset++] << 32) | (bits.accumulator >>> 32);
            bits.bitOffset -= 32;
        }
    }

    /** Reads n bits (at most 24), lowest first. */
    public static int readBits(BitInput bits, int n) {
        fillBitWindow(bits);
        int value = (int) (bits.accumulator >>> bits.bitOffset) & ((1 << n) - 1);
        bits.bitOffset += n;
        return value;
    }

    /** The number of ints still buffered (intAvailable). */
    public static int halfAvailable(BitInput bits) {
        int limit = CAPACITY;
        if (bits.endOfStreamReached) {
            limit = (bits.tailBytes + 3) >> 2;
        }
        return limit - bits.halfOffset;
    }
}
