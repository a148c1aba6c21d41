package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.AsyncTimeout;
import okio.BufferedSink;
import okio.Okio;

/**
 * One HTTP exchange of a request on a client, sent over HttpURLConnection (OkHttp RealCall).
 */
public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest originalRequest;
    /** Cancels the call when the whole exchange takes too long. */
    public final AsyncTimeout timeout = new AsyncTimeout() {
        @Override
        protected void timedOut() {
            cancel();
        }
    };
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    public HttpCall(HttpClient client, HttpRequest originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
    }

    public void enqueue(ResponseCallback callback) {
        client.dispatcher.enqueue(new CallRunnable(this, callback));
    }

    /** Sends the request and returns the response, whose body the caller reads and closes. */
    public HttpResponse getResponse() throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpRequest request = originalRequest;
        HttpURLConnection conn = (HttpURLConnection) new URL(request.url.url).openConnection();
        connection = conn;
        try {
            conn.setConnectTimeout(client.connectTimeoutMs);
            conn.setReadTimeout(client.readTimeoutMs);
            conn.setRequestMethod(request.method);
            for (Map.Entry<String, List<String>> header : request.headers.entrySet()) {
                for (String value : header.getValue()) {
                    conn.addRequestProperty(header.getKey(), value);
                }
            }
            BaseRequestBody body = request.body;
            if (body != null) {
                MediaType contentType = body.contentType();
                if (contentType != null && conn.getRequestProperty("Content-Type") == null) {
                    conn.setRequestProperty("Content-Type", contentType.toString());
                }
                long length = body.contentLength();
                if (length >= 0) {
                    conn.setFixedLengthStreamingMode(length);
                } else {
                    conn.setChunkedStreamingMode(0);
                }
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    BufferedSink sink = Okio.buffer(Okio.sink(out));
                    body.writeTo(sink);
                    sink.flush();
                }
            }
            int code = conn.getResponseCode();
            InputStream stream = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (stream == null) {
                stream = new java.io.ByteArrayInputStream(new byte[0]);
            }
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
            return new HttpResponse(request, code, conn.getResponseMessage(), headers, new ResponseBody(stream, conn.getContentLengthLong()));
        } catch (IOException e) {
            if (canceled) {
                throw new IOException("Canceled", e);
            }
            throw e;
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
        return (call.isCanceled() ? "canceled " : "") + "call to " + call.originalRequest.url.redact();
    }
}
