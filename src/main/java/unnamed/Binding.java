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
        return cookies != null ? cookies : Collections.emptyList();
    }

    /** Stores the Set-Cookie header values received from the URL. */
    public void saveFromResponse(URI uri, List<String> setCookies) throws IOException {
        cookieHandler.put(uri, Collections.singletonMap("Set-Cookie", setCookies));
    }
}
