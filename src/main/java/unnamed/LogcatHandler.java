/*
 * A java.util.logging handler that forwards each record to Android logcat. It maps the record
 * level onto WARN, INFO or DEBUG. The tag comes from LogSettings.tags, or else from the logger
 * name cut to 23 characters. Any stack trace is appended, and the message is printed line by line
 * in pieces of at most 4000 characters. close and flush do nothing because the handler keeps no
 * buffer.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import kotlin.text.StringsKt;

public final class LogcatHandler extends Handler {
    /**
     * Shared instance to register with a logger.
     */
    public static final LogcatHandler instance = new LogcatHandler();

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void publish(LogRecord record) {
        if (record == null) {
            throw new NullPointerException();
        } else {
            String rawTag = record.getLoggerName();
            if (rawTag == null) {
                throw new NullPointerException();
            } else {
                int priority;
                // Levels above INFO, such as WARNING and SEVERE, go out as WARN. Levels below
                // INFO, such as FINE, go out as DEBUG.
                if (record.getLevel().intValue() > Level.INFO.intValue()) {
                    priority = Log.WARN;
                } else if (record.getLevel().intValue() == Level.INFO.intValue()) {
                    priority = Log.INFO;
                } else {
                    priority = Log.DEBUG;
                }

                String message = record.getMessage();
                if (message == null) {
                    throw new NullPointerException();
                } else {
                    Throwable thrown = record.getThrown();
                    String tag = (String) LogSettings.tags.get(rawTag);
                    if (tag == null) {
                        // Logger names without a mapped tag are cut to 23 characters. A
                        // 30-character name keeps its first 23.
                        tag = StringsKt.take(rawTag, 23);
                    }

                    // Checked before the stack trace is appended, so a filtered tag costs no
                    // formatting.
                    if (Log.isLoggable(tag, priority)) {
                        if (thrown != null) {
                            message = message + "\n" + Log.getStackTraceString(thrown);
                        }

                        int offset = 0;
                        int length = message.length();

                        // Print line by line, splitting long lines into chunks of at most 4000 chars
                        while (offset < length) {
                            int newline = StringsKt.indexOf(message, '\n', offset, false);
                            // The last line runs to the end of the message when no newline follows
                            // it.
                            int end = newline == -1 ? length : newline;

                            while (true) {
                                int fragmentEnd = Math.min(end, offset + 4000);
                                String fragment = message.substring(offset, fragmentEnd);
                                Log.println(priority, tag, fragment);
                                // Adding 1 skips the newline itself. For "ab\ncd", the loop prints
                                // "ab", moves to offset 3, prints "cd", reaches offset 6 and
                                // stops. A trailing newline therefore prints no extra empty line.
                                if (fragmentEnd >= end) {
                                    offset = fragmentEnd + 1;
                                    break;
                                }

                                // A long line goes on at the exact cut point. A 9000-character
                                // line prints 0–4000, then 4000–8000, then 8000–9000.
                                offset = fragmentEnd;
                            }
                        }
                    }

                }
            }
        }
    }
}
