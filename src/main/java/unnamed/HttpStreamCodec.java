/*
 * Holds the buffered source of an HTTP/1 response together with the reading state, which starts in
 * the body-reading state.
 */
package unnamed;

import okio.BufferedSource;

/**
 * The HTTP/1 exchange of one connection: the response source and the state of reading it (OkHttp Http1ExchangeCodec).
 */
public final class HttpStreamCodec {
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    public final BufferedSource source;
    /**
     * Reading starts in the body state; STATE_CLOSED is the value that marks the stream as
     * finished.
     */
    public int state = STATE_READING_RESPONSE_BODY;

    public HttpStreamCodec(BufferedSource source) {
        this.source = source;
    }
}
