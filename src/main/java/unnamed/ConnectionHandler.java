/*
 * close takes separate codes for the connection and for its streams, plus the IOException that
 * ended reading.
 */
package unnamed;

import java.io.IOException;

/**
 * An HTTP/2 connection that its reader closes when reading ends (OkHttp Http2Connection); the
 * codes are OkHttp ErrorCode ordinals + 1 (1 NO_ERROR, 2 PROTOCOL_ERROR, 3 INTERNAL_ERROR, 9 CANCEL).
 */
public interface ConnectionHandler {
    void close(int connectionCode, int streamCode, IOException cause);
}
