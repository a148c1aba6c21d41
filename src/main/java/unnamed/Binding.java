/*
 * Adapts a java.net CookieHandler into cookie loading and saving per URL; saving first filters the
 * Set-Cookie values on their Domain attribute.
 */
package unnamed;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A cookie jar that reads and stores cookies through a java.net cookie handler (OkHttp JavaNetCookieJar).
 */
public final class Binding {
    public final CookieHandler cookieHandler;

    public Binding(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    /** The Cookie header values to send to the URL. */
    public List<String> loadForRequest(URI uri) throws IOException {
        Map<String, List<String>> headers = cookieHandler.get(uri, Collections.emptyMap());
        List<String> cookies = headers.get("Cookie");
        // An absent Cookie entry yields an empty list, so callers need no null check.
        return cookies != null ? cookies : Collections.emptyList();
    }

    /**
     * Stores the Set-Cookie header values received from the URL, less those whose domain is a
     * public suffix such as "co.uk", as OkHttp's Cookie.parse refuses them.
     */
    public void saveFromResponse(URI uri, List<String> setCookies) throws IOException {
        List<String> kept = new java.util.ArrayList<>();
        for (String setCookie : setCookies) {
            String domain = null;
            // Every attribute is scanned, so if Domain appears more than once the last one wins;
            // for example "id=1; Domain=.Example.COM" gives "example.com", as the value is
            // lowercased and one leading dot removed.
            for (String attribute : setCookie.split(";")) {
                String[] pair = attribute.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("domain")) {
                    domain = pair[1].trim().toLowerCase(java.util.Locale.US).replaceFirst("^\\.", "");
                }
            }
            // Kept when there is no Domain, when it equals the request host, or when a registrable
            // domain exists for it; "co.uk" has none, so a cookie for it sent from host "a.co.uk"
            // is dropped.
            if (domain == null || domain.equals(uri.getHost()) || PublicSuffixDatabase.get().getEffectiveTldPlusOne(domain) != null) {
                kept.add(setCookie);
            }
        }
        cookieHandler.put(uri, Collections.singletonMap("Set-Cookie", kept));
    }
}
