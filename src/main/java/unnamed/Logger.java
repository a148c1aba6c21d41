/*
 * Prints module messages through android.util.Log under a fixed tag, at the priority of the given
 * level.
 */
package unnamed;

import android.util.Log;

/**
 * Writes module log lines to the Android log under one tag.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(LogLevel level, String message, Throwable cause) {
        // With a cause, its stack trace is appended after a newline, so one println call carries
        // both.
        Log.println(level.priority, tag, cause == null ? message : message + "\n" + Log.getStackTraceString(cause));
    }

    public static void warn(Logger logger, String message) {
        logger.log(LogLevel.Warn, message, null);
    }
}
