/*
 * Groups the settings that every HttpCall reads: the dispatcher for enqueue, the cookie jar, the
 * TLS factory and connection spec for https, and the connect, read and whole-call timeouts in
 * milliseconds.
 */
package unnamed;

/**
 * An HTTP client: its dispatcher, cookie jar and timeouts (OkHttp OkHttpClient).
 */
public final class HttpClient {
    /**
     * Calls passed to enqueue are handed to this dispatcher.
     */
    public final CallDispatcher dispatcher = new CallDispatcher();
    /** The cookie jar that calls load cookies from and save them to, while one is attached. */
    public final BindingTargetImpl cookieJar = new BindingTargetImpl();
    /**
     * These values are passed to HttpURLConnection's setConnectTimeout and setReadTimeout, where 0
     * means no limit.
     */
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    /** Makes the TLS sockets of https calls; the connection spec limits their versions and suites. */
    public javax.net.ssl.SSLSocketFactory sslSocketFactory = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
    /**
     * Each https call wraps sslSocketFactory with this spec in a TlsSocketFactory.
     */
    public ConnectionSpec connectionSpec = ConnectionSpec.MODERN_TLS;
    /** How long a whole call may take before it is canceled; 0 for no limit. */
    public int callTimeoutMs;

    public HttpClient(int connectTimeoutMs, int readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
