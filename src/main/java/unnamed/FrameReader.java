package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reads the frames of an HTTP/2 connection and hands each to a handler (OkHttp Http2Reader).
 */
public interface FrameReader extends Closeable {
    /**
     * Reads one frame and hands it to handler; false when the stream has ended. With
     * requireSettings the frame must be the peer's SETTINGS preface.
     */
    boolean nextFrame(boolean requireSettings, Object handler) throws IOException;
}
