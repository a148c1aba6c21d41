/*
 * Fills a static map once, when the class loads, from fully qualified logger names to the shorter
 * tags that logcat shows.
 */
package unnamed;

import java.util.HashMap;

/**
 * The logcat tag of each of the HTTP client's loggers that forward to logcat (OkHttp AndroidLog).
 */
public final class LogSettings {
    /** Logger name to logcat tag. */
    public static final HashMap<String, String> tags = new HashMap<>();

    static {
        tags.put("com.squareup.okhttp.OkHttpClient", "OkHttp");
        tags.put("okhttp3.OkHttpClient", "OkHttp");
        tags.put("okhttp3.mockwebserver.MockWebServer", "MockWebServer");
        tags.put("okhttp3.internal.http2.Http2", "OkHttp2");
        tags.put("okhttp3.internal.concurrent.TaskRunner", "TaskRunner");
        // Both the MockWebServer class and its package map to the same tag, and two names share
        // OkHttp, so tags are not unique across keys.
        tags.put("okhttp3.mockwebserver", "MockWebServer");
    }
}
