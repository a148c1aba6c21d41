/*
 * Performs a request synchronously over HttpURLConnection. getResponse sets up TLS, timeouts,
 * headers, cookies and the body, then sends the request. It reads the status and headers, saves
 * any cookies, and wraps the body stream to handle close-delimited and compressed bodies. cancel
 * may be called from another thread: it disconnects the stored connection, and the failed I/O that
 * follows is reported as "Canceled".
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.Okio;

/**
 * One HTTP exchange of a request on a client, sent over HttpURLConnection (OkHttp RealCall).
 */
public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest originalRequest;
    /** Cancels the call when the whole exchange takes too long. */
    public final WatchdogTimeout timeout = new WatchdogTimeout() {
        @Override
        protected void timedOut() {
            // The call's cancel, not okio Timeout's own.
            HttpCall.this.cancel();
        }
    };
    private volatile boolean canceled;
    /**
     * This is volatile so that cancel, running on another thread, sees the connection that
     * getResponse opened.
     */
    private volatile HttpURLConnection connection;

    public HttpCall(HttpClient client, HttpRequest originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
        // In okio, a timeout of 0 means no limit, which matches callTimeoutMs set to 0.
        timeout.timeout(client.callTimeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public void enqueue(ResponseCallback callback) {
        // The dispatcher decides which thread runs the call; the callback gets the outcome through
        // CallRunnable.
        client.dispatcher.enqueue(new CallRunnable(this, callback));
    }

    /** Sends the request and returns the response, whose body the caller reads and closes. */
    public HttpResponse getResponse() throws IOException {
        // A call canceled before it starts never opens a connection.
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpRequest request = originalRequest;
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url.url).openConnection();
        // The connection is stored before any network I/O, so cancel can disconnect it while the
        // connect or a read is blocked.
        connection = conn;
        try {
            TlsSocketFactory tls = null;
            if (conn instanceof javax.net.ssl.HttpsURLConnection) {
                // The factory is kept in a local so the socket it created can be read for the
                // handshake and ALPN once the response has arrived.
                tls = new TlsSocketFactory(client.sslSocketFactory, client.connectionSpec);
                ((javax.net.ssl.HttpsURLConnection) conn).setSSLSocketFactory(tls);
            }
            conn.setConnectTimeout(client.connectTimeoutMs);
            conn.setReadTimeout(client.readTimeoutMs);
            conn.setRequestMethod(request.method);
            // OkHttp's BrotliInterceptor asks for compressed bodies when the caller did not choose.
            if (!request.headers.containsKey("Accept-Encoding")) {
                conn.setRequestProperty("Accept-Encoding", "br,gzip");
            }
            for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
                for (String value : header.getValue()) {
                    // addRequestProperty appends, so a header with several values sends all of
                    // them.
                    conn.addRequestProperty(header.getKey(), value);
                }
            }
            Binding cookies = client.cookieJar.binding;
            // Cookies are only sent and saved while a binding is attached to the client's cookie
            // jar.
            if (cookies != null) {
                for (String cookie : cookies.loadForRequest(conn.getURL().toURI())) {
                    conn.addRequestProperty("Cookie", cookie);
                }
            }
            BaseRequestBody body = request.body;
            if (body != null) {
                MediaType contentType = body.contentType();
                // A Content-Type set explicitly by the caller takes precedence over the body's
                // media type.
                if (contentType != null && conn.getRequestProperty("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", contentType.toString());
                }
                long length = body.contentLength();
                // A known length (>= 0) is sent with a fixed Content-Length; -1 switches to
                // chunked encoding, and a chunk size of 0 lets HttpURLConnection choose its
                // default.
                if (length >= 0) {
                    conn.setFixedLengthStreamingMode(length);
                } else {
                    conn.setChunkedStreamingMode(0);
                }
                conn.setDoOutput(true);
                // The streaming mode has to be set before getOutputStream, and closing the stream
                // completes the request body.
                try (OutputStream out = conn.getOutputStream()) {
                    BufferedSink sink = Okio.buffer(Okio.sink(out));
                    body.writeTo(sink);
                    sink.flush();
                }
            }
            int code = conn.getResponseCode();
            // Status codes of 400 and above have their body in the error stream, which may be null
            // when there is no body.
            InputStream stream = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (stream == null) {
                // An empty stream replaces a missing one, so the response body always has a
                // stream.
                stream = new java.io.ByteArrayInputStream(new byte[0]);
            }
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key; skipping it leaves
                // only real headers.
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if (cookies != null && header.getKey().equalsIgnoreCase("Set-Cookie")) {
                    cookies.saveFromResponse(conn.getURL().toURI(), header.getValue());
                }
            }
            // getContentLengthLong returns -1 when the server gave no valid Content-Length.
            long contentLength = conn.getContentLengthLong();
            // A body with neither a length nor chunks ends when the server closes the connection.
            if (contentLength == -1 && !"chunked".equalsIgnoreCase(conn.getHeaderField("Transfer-Encoding"))) {
                stream = Okio.buffer(new ExhaustingSource(new HttpStreamCodec(Okio.buffer(Okio.source(stream))))).inputStream();
            }
            String encoding = conn.getHeaderField("Content-Encoding");
            if ("br".equalsIgnoreCase(encoding) || "gzip".equalsIgnoreCase(encoding)) {
                stream = "br".equalsIgnoreCase(encoding) ? new BrotliInputStream(stream) : new java.util.zip.GZIPInputStream(stream);
                // Content-Encoding and Content-Length are removed because they describe the
                // compressed bytes, not the decoded stream the caller reads; the length becomes
                // unknown (-1).
                headers.remove("Content-Encoding");
                headers.remove("Content-Length");
                contentLength = -1;
            }
            HttpResponse response = new HttpResponse(request, code, conn.getResponseMessage(), headers, new ResponseBody(stream, contentLength));
            // lastSocket is only set once the factory has made a socket, so plain http responses
            // have no handshake and keep the default protocol.
            if (tls != null && tls.lastSocket != null) {
                response.handshake = Helpers.readHandshake(tls.lastSocket.getSession());
                String alpn = tls.lastSocket.getApplicationProtocol();
                if (alpn != null && !alpn.isEmpty()) {
                    response.protocol = ReactUtils.parseProtocol(alpn);
                }
            }
            return response;
        } catch (java.net.URISyntaxException e) {
            throw new IOException(e);
        } catch (IOException e) {
            // Once the call is canceled, an I/O error caused by the disconnect is reported as a
            // cancellation, with the original error kept as the cause.
            if (canceled) {
                throw new IOException("Canceled", e);
            }
            throw e;
        } finally {
            // The call's timeout covers the exchange until the response head has arrived.
            timeout.exit();
        }
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** A description of the call for logs, with the URL redacted. */
    public static String toLoggableString(HttpCall call) {
        // Only the redacted URL is printed, and a canceled call gets the "canceled " prefix.
        return (call.isCanceled() ? "canceled " : "") + "call to " + call.originalRequest.url.redact();
    }
}
