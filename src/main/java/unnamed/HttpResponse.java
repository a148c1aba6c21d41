/*
 * Carries the result of an HttpCall. After getResponse, the handshake and protocol may be filled
 * in from the TLS socket.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * An HTTP response: the request, status, headers and body (OkHttp Response).
 */
public final class HttpResponse {
    public final HttpRequest request;
    public final int code;
    public final String message;
    public final Map<String, List<String>> headers;
    public final ResponseBody body;
    /** The TLS handshake of an https response, else null. */
    public HandshakeInfo handshake;
    /** The protocol that the server chose through ALPN; HTTP/1.1 when it chose none. */
    public HttpProtocol protocol = HttpProtocol.HTTP_1_1;

    public HttpResponse(HttpRequest request, int code, String message, Map<String, List<String>> headers, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
    }

    /** Closes the body's stream. */
    public void close() throws java.io.IOException {
        // Closing the stream releases the connection's input, including the error stream or
        // decoding wrapper that HttpCall put in place.
        body.byteStream().close();
    }
}
