/*
 * A LogSink that discards everything: each void method has an empty body, and isLoggable returns
 * false. Callers that check isLoggable before building a message therefore skip that work, and
 * calling any other method has no effect.
 */
package unnamed;

import java.util.Map;

public final class NullCheckingLogger implements LogSink {
  @Override
  public final void logAt(SourceBuilder source, String tag, boolean flag) {
  }

  @Override
  public final void logFormatted(SourceBuilder source, Object context, String tag, boolean flag) {
  }

  @Override
  public final void logException(SourceBuilder source, String tag, Throwable throwable, boolean flag) {
  }

  @Override
  public final boolean isLoggable(String tag) {
    // Returns false for every tag, null included, because the tag is never read.
    return false;
  }

  @Override
  public final void logWithContext(String tag, String message, Map extras) {
  }

  @Override
  public final void info(String tag, String message) {
  }

  @Override
  public final void warn(String tag, String message) {
  }

  @Override
  public final void errorWithContext(String tag, String message, Throwable throwable, Map extras) {
  }

  @Override
  public final void setTag(String tag) {
  }

  @Override
  public final void clearTag(String tag) {
  }

  @Override
  public void logWithFlag(String tag, String message, boolean flag) {
  }
}
