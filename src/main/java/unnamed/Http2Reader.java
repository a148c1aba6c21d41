/*
 * Reads one HTTP/2 frame per nextFrame call, by parsing its header and then discarding its
 * payload. A clean end of input before a full header makes nextFrame return false, which tells the
 * caller to stop reading.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import okio.BufferedSource;

/**
 * Reads the frames of an HTTP/2 connection from its socket (OkHttp Http2Reader): each frame's
 * 9-byte header, then its payload, which this client does not act on.
 */
public final class Http2Reader implements FrameReader {
    public static final int TYPE_SETTINGS = 4;

    private final BufferedSource source;

    public Http2Reader(BufferedSource source) {
        this.source = source;
    }

    @Override
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        try {
            // If fewer than 9 bytes arrive before the stream ends, the peer has closed the
            // connection; this is reported as false, not as an error.
            source.require(9);
        } catch (EOFException e) {
            return false;
        }
        int length = (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
        int type = source.readByte() & 0xff;
        // These reads drop the flags byte and the 4-byte stream id, since this reader does not use
        // them.
        source.readByte();
        source.readInt();
        // When the caller requires SETTINGS, a connection whose first frame has any other type
        // fails here.
        if (requireSettings && type != TYPE_SETTINGS) {
            throw new IOException("Expected a SETTINGS frame but was " + type);
        }
        source.skip(length);
        return true;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
