/*
 * A base for HTTP/1 response body sources: reads and timeouts go straight to the codec's shared
 * source, and finishBody moves the codec from reading the body to closed.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A response body read from an HTTP/1 connection; finishBody marks the exchange done (OkHttp Http1ExchangeCodec.AbstractSource).
 */
public abstract class BodySource implements Source {
    public final HttpStreamCodec codec;
    public boolean closed;

    public BodySource(HttpStreamCodec codec) {
        this.codec = codec;
    }

    @Override
    public Timeout timeout() {
        return codec.source.timeout();
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            // On an I/O failure the exchange is marked done, and then the same IOException is
            // rethrown unwrapped.
            return codec.source.read(sink, byteCount);
        } catch (IOException e) {
            finishBody();
            throw sneakyThrow(e);
        }
    }

    // Rethrows the IOException unchanged although read declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Marks the body read in full; the exchange must be reading a body. */
    public final void finishBody() {
        // Calls made after closing do nothing.
        if (codec.state == HttpStreamCodec.STATE_CLOSED) {
            return;
        }
        // Any state other than reading a body or closed means a call out of order, and it fails.
        if (codec.state != HttpStreamCodec.STATE_READING_RESPONSE_BODY) {
            throw new IllegalStateException("state: " + codec.state);
        }
        codec.state = HttpStreamCodec.STATE_CLOSED;
    }
}
