/*
 * Stores a request's parts for HttpCall, which reads the URL, method, header map and body when it
 * sends the request.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * An HTTP request: URL, method, headers, optional body and tags (OkHttp Request).
 */
public final class HttpRequest {
    public final RequestUrl url;
    public final String method;
    /**
     * Header names map to their values in order, in the form that HeaderListBuilder.build
     * produces.
     */
    public final Map<String, List<String>> headers;
    public final BaseRequestBody body;
    public final Map<Object, Object> tags;

    public HttpRequest(RequestUrl url, String method, Map<String, List<String>> headers, BaseRequestBody body, Map<Object, Object> tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
