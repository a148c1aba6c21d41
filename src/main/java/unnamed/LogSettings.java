package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

/**
 * The HTTP client's loggers that forward to logcat, and the logcat tag of each (OkHttp AndroidLog).
 */
public final class LogSettings {
    /** Loggers kept here so that their configuration is not garbage collected. */
    public static final CopyOnWriteArraySet<Logger> loggers = new CopyOnWriteArraySet<>();
    /** Logger name to logcat tag. */
    public static final HashMap<String, String> tags = new HashMap<>();

    static {
        tags.put("com.squareup.okhttp.OkHttpClient", "OkHttp");
        tags.put("okhttp3.OkHttpClient", "OkHttp");
        tags.put("okhttp3.mockwebserver.MockWebServer", "MockWebServer");
        tags.put("okhttp3.internal.http2.Http2", "OkHttp2");
        tags.put("okhttp3.internal.concurrent.TaskRunner", "TaskRunner");
        tags.put("okhttp3.mockwebserver", "MockWebServer");
    }
}
