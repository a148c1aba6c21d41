package unnamed;

import java.net.URI;

/**
 * An http or https URL of a request (OkHttp HttpUrl).
 */
public final class RequestUrl {
    public final String url;
    public final String scheme;
    public final String host;
    public final int port;

    public RequestUrl(String url) {
        URI uri = URI.create(url);
        this.url = url;
        this.scheme = uri.getScheme().toLowerCase(java.util.Locale.US);
        this.host = uri.getHost();
        this.port = uri.getPort() != -1 ? uri.getPort() : ("https".equals(scheme) ? 443 : 80);
    }

    /** The URL without credentials, path, query or fragment, for logs: "https://example.com/...". */
    public String redact() {
        int defaultPort = "https".equals(scheme) ? 443 : 80;
        return scheme + "://" + host + (port != defaultPort ? ":" + port : "") + "/...";
    }

    @Override
    public String toString() {
        return url;
    }
}
