/*
 * Each constant carries the android.util.Log priority that Logger passes to Log.println for its
 * lines.
 */
package unnamed;

import android.util.Log;

/**
 * How much a module log line matters, with the android.util.Log priority it is written at.
 */
public enum LogLevel {
    Debug(Log.DEBUG), Info(Log.INFO), Warn(Log.WARN), Error(Log.ERROR);

    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
