package unnamed;

import java.io.IOException;

/**
 * An HTTP/2 connection that its reader closes when reading ends (OkHttp Http2Connection); the
 * codes are HTTP/2 error codes (0 NO_ERROR, 1 PROTOCOL_ERROR, 2 INTERNAL_ERROR, 9 CANCEL).
 */
public interface ConnectionHandler {
    void close(int connectionCode, int streamCode, IOException cause);
}
