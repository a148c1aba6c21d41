/*
 * Wraps a source stream and returns decoded Brotli bytes. The constructor parses the window-size
 * header into the shared DecoderState. Each read then points the state's output fields at the
 * caller's array and lets Helpers.decompress fill it. All decoder progress lives in state between
 * calls, so reads on one instance continue where the last one stopped.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The decoded bytes of a Brotli stream (Brotli's BrotliInputStream, which OkHttp's BrotliInterceptor
 * puts over a `br` response body); Helpers.decompress does the decoding.
 */
public final class BrotliInputStream extends InputStream {
    private final DecoderState state = new DecoderState();
    private final byte[] single = new byte[1];

    /** Reads the stream header: the window size, from which the ring buffer's cap follows. */
    public BrotliInputStream(InputStream source) {
        BitInput bits = state.bits;
        bits.input = source;
        BitInput.readMoreInput(bits);
        BitInput.checkHealth(bits, false);
        BitInput.fillBitWindow(bits);
        BitInput.fillBitWindow(bits);
        // Header trace: a 0 first bit keeps 16. Otherwise three bits n give 17 + n when n is
        // nonzero; when n is 0, three more bits m give m + 8, or 17 when m is 0.
        int windowBits = 16;
        if (BitInput.readBits(bits, 1) != 0) {
            windowBits = BitInput.readBits(bits, 3);
            if (windowBits != 0) {
                windowBits += 17;
            } else {
                windowBits = BitInput.readBits(bits, 3);
                windowBits = windowBits != 0 ? windowBits + 8 : 17;
            }
        }
        // Only m = 1 yields 9, and that value is rejected here.
        if (windowBits == 9) {
            DecodeException.raise("Invalid 'windowBits' code");
        }
        // Example: windowBits 22 gives a cap of 4194304 bytes and a maximum backward distance of
        // 4194288.
        state.bufferCap = 1 << windowBits;
        state.maxBackward = state.bufferCap - 16;
        state.step = 1;
    }

    @Override
    public int read() throws IOException {
        // The mask turns a negative byte such as -1 into 255, so -1 is returned only at end of
        // stream.
        return read(single, 0, 1) == -1 ? -1 : single[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns 0 without touching the decoder, since an outPos of 0 would otherwise be reported
        // as end of stream.
        if (length == 0) {
            return 0;
        }
        state.outBuffer = buffer;
        state.outOffset = offset;
        state.outLen = length;
        state.outPos = 0;
        try {
            Helpers.decompress(state);
        } catch (DecodeException e) {
            throw new IOException("Brotli stream decoding failed", e);
        }
        // When the decoder writes nothing, the stream has no more data and -1 is returned.
        return state.outPos == 0 ? -1 : state.outPos;
    }

    @Override
    public void close() throws IOException {
        state.step = 11;
        state.bits.input.close();
    }
}
