/*
 * Wraps a response's stream together with its declared length.
 */
package unnamed;

import java.io.InputStream;

/**
 * The body of an HTTP response, read once as a stream (OkHttp ResponseBody).
 */
public final class ResponseBody {
    public final InputStream stream;
    public final long contentLength;

    public ResponseBody(InputStream stream, long contentLength) {
        this.stream = stream;
        this.contentLength = contentLength;
    }

    public InputStream byteStream() {
        // Returns the same stream on every call, so the body can be read through only once.
        return stream;
    }
}
