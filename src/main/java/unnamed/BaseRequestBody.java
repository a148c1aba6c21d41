/*
 * Abstract HTTP request body. Subclasses give the media type and write the bytes, and may override
 * contentLength when the size is known in advance.
 */
package unnamed;

import okio.BufferedSink;

/**
 * The body of an HTTP request: its length, content type and bytes (OkHttp RequestBody).
 */
public abstract class BaseRequestBody {
    /** The number of bytes writeTo writes, or -1 if unknown. */
    public long contentLength() {
        return -1L;
    }

    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink sink);
}
