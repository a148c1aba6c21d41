/*
 * Parses a request URL once, keeping its lowercased scheme, host and port, and offers a redacted
 * form for logs and a lookup of decoded query parameters.
 */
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
        // URI.create throws IllegalArgumentException on a malformed url, and a url with no scheme
        // fails at toLowerCase.
        URI uri = URI.create(url);
        this.url = url;
        this.scheme = uri.getScheme().toLowerCase(java.util.Locale.US);
        this.host = uri.getHost();
        // java.net.URI reports -1 when the url names no port, so the scheme's default port is
        // used.
        this.port = uri.getPort() != -1 ? uri.getPort() : ValueConverter.defaultPortForScheme(scheme);
    }

    /** The URL without credentials, path, query or fragment, for logs: "https://example.com/...". */
    public String redact() {
        int defaultPort = ValueConverter.defaultPortForScheme(scheme);
        return scheme + "://" + host + (port != defaultPort ? ":" + port : "") + "/...";
    }

    /** The first decoded value of the query parameter name, or null (OkHttp HttpUrl.queryParameter). */
    public String queryParameter(String name) {
        String query = URI.create(url).getRawQuery();
        if (query == null) {
            return null;
        }
        // The list alternates names and values, so i steps by two; a null value is returned as
        // null.
        java.util.List namesAndValues = ValueConverter.parseQuery(query);
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equals(ValueConverter.decodeComponent((String) namesAndValues.get(i), 0, 0, 2))) {
                String value = (String) namesAndValues.get(i + 1);
                return value == null ? null : ValueConverter.decodeComponent(value, 0, 0, 2);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return url;
    }
}
