package unnamed;

/**
 * An HTTP client: its dispatcher and timeouts (OkHttp OkHttpClient).
 */
public final class HttpClient {
    public final CallDispatcher dispatcher = new CallDispatcher();
    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public HttpClient(int connectTimeoutMs, int readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
