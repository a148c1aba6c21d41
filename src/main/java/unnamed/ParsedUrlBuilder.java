/*
 * Checks and normalizes a URL string before it becomes a RequestUrl. parse trims the input,
 * canonicalizes its query, resolves it against the base when one is given, and then requires an
 * http or https scheme and a host. build may only follow a successful parse, because the URL is
 * stored only when every check passes.
 */
package unnamed;

import java.net.URI;
import java.util.Locale;

/**
 * Parses a URL string, alone or against a base URL, into a request URL (OkHttp HttpUrl.Builder).
 */
public final class ParsedUrlBuilder {
    /** The variant of the merged builder class that the caller asked for (0: the URL builder). */
    public final int variant;
    /**
     * Stays null until parse succeeds; a failed parse leaves any earlier value in place.
     */
    private String url;

    public ParsedUrlBuilder(int variant) {
        this.variant = variant;
    }

    /**
     * Reads input, resolved against base when base is not null. Only http and https URLs are
     * accepted; anything else throws IllegalArgumentException.
     */
    public ParsedUrlBuilder parse(RequestUrl base, String input) {
        String trimmed = canonicalQuery(input.trim());
        URI uri = base != null ? URI.create(base.url).resolve(trimmed) : URI.create(trimmed);
        String scheme = uri.getScheme();
        if (scheme == null) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but no scheme was found for " + trimmed);
        }
        // Locale.US keeps the comparison independent of the device locale, so "HTTPS" is accepted.
        String lower = scheme.toLowerCase(Locale.US);
        if (!lower.equals("http") && !lower.equals("https")) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
        }
        // A URI such as http:foo has a scheme but no host, and is refused here.
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("Invalid URL host: " + trimmed);
        }
        this.url = uri.toString();
        return this;
    }

    /**
     * The input with its query canonicalized as OkHttp's HttpUrl does: valid escapes stay, '+'
     * stays, and spaces, quotes, angle brackets and non-ASCII characters are percent-encoded.
     */
    private static String canonicalQuery(String input) {
        // Input with no '?' has no query and is returned unchanged.
        int queryStart = input.indexOf('?');
        if (queryStart == -1) {
            return input;
        }
        // The '#' search starts at the query, so a fragment ends it. Example: "/p?a b#f" gives the
        // query "a b" and keeps "#f".
        int fragmentStart = input.indexOf('#', queryStart);
        int queryEnd = fragmentStart == -1 ? input.length() : fragmentStart;
        String query = ValueConverter.encodeComponent(input, queryStart + 1, queryEnd, " \"'<>#", 16 | 64);
        // The prefix keeps the '?', and the rebuilt query is appended after it.
        StringBuilder sb = new StringBuilder(input.substring(0, queryStart + 1));
        ValueConverter.buildQuery(sb, ValueConverter.parseQuery(query));
        return sb.append(input.substring(queryEnd)).toString();
    }

    /** The parsed URL; parse must have been called. */
    public RequestUrl build() {
        if (this.url == null) {
            throw new IllegalStateException("scheme == null");
        }
        return new RequestUrl(this.url);
    }
}
