/*
 * Routes log messages to the java.util.logging logger named "okhttp3.OkHttpClient", choosing the
 * level from an int.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs HTTP client messages through java.util.logging; level 5 is a warning, others are info (OkHttp Platform.log).
 */
public final class PlatformLogger {
    public static final int WARN = 5;
    private static final Logger logger = Logger.getLogger("okhttp3.OkHttpClient");

    public static void log(String message, int level, Throwable t) {
        // Only a level equal to WARN maps to WARNING; for example, a level of 4 or 6 is logged as
        // INFO.
        logger.log(level == WARN ? Level.WARNING : Level.INFO, message, t);
    }
}
