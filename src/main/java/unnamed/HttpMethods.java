/*
 * Decides whether an HTTP method may carry a request body.
 */
package unnamed;

/**
 * OkHttp's rule for which HTTP methods take a request body (HttpMethod).
 */
public final class HttpMethods {
    private HttpMethods() {
    }

    /** GET and HEAD take no request body; every other method may have one. */
    public static boolean permitsBody(String method) {
        // The comparison is case-sensitive, so "get" is treated as permitting a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
