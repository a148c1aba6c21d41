/*
 * Writes formatted messages to logcat; the class-tagged methods skip formatting entirely when the
 * level is disabled for that tag.
 */
package unnamed;

import android.util.Log;

/**
 * Formatted logging to logcat (Fresco / React Native FLog): the tag is a class's simple name or
 * given, and the message is a String.format pattern.
 */
public final class ReactLogger {
    private ReactLogger() {
    }

    private static String tag(Class cls) {
        return cls.getSimpleName();
    }

    public static void warn(Class cls, String format, Object... args) {
        // String.format runs only after isLoggable passes, so a disabled level costs no
        // formatting.
        if (Log.isLoggable(tag(cls), Log.WARN)) {
            Log.w(tag(cls), String.format(format, args));
        }
    }

    public static void verbose(String format, Object arg, Class cls) {
        if (Log.isLoggable(tag(cls), Log.VERBOSE)) {
            Log.v(tag(cls), String.format(format, arg));
        }
    }

    public static void warn(String tag, String message) {
        // This method and logError log unconditionally, with no level check.
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
