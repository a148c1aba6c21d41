/*
 * A logging back end with calls to set, clear and query tags. It also has calls for plain,
 * formatted, exception-carrying and context-carrying messages, and for info and warn output.
 * Implementations decide what each boolean flag means.
 */
package unnamed;

import java.util.Map;

public interface LogSink {

    void setTag(String tag);

    void clearTag(String tag);

    boolean isLoggable(String tag);

    void logWithFlag(String tag, String message, boolean flag);

    void logAt(SourceBuilder source, String tag, boolean flag);

    void logFormatted(SourceBuilder source, Object context, String tag, boolean flag);

    void logWithContext(String tag, String message, Map extras);

    void logException(SourceBuilder source, String tag, Throwable throwable, boolean flag);

    void errorWithContext(String tag, String message, Throwable throwable, Map extras);

    void info(String tag, String message);

    void warn(String tag, String message);

}
