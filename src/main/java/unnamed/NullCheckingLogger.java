package unnamed;

import java.util.Map;

/**
 * isLoggable returns false for every tag. Every other method has an empty body, so any argument,
 * including null, is accepted and dropped.
 */
public final class NullCheckingLogger implements LogSink {
  @Override
  public final void logAt(SourceBuilder sourceBuilder, String str, boolean z) {
  }

  @Override
  public final void logFormatted(SourceBuilder sourceBuilder, Object obj, String str, boolean z) {
  }

  @Override
  public final void logException(SourceBuilder sourceBuilder, String str, Throwable th, boolean z) {
  }

  @Override
  public final boolean isLoggable(String str) {
    return false;
  }

  @Override
  public final void logWithContext(String str, String str2, Map map) {
  }

  @Override
  public final void info(String str, String str2) {
  }

  @Override
  public final void warn(String str, String str2) {
  }

  @Override
  public final void errorWithContext(String str, String str2, Throwable th, Map map) {
  }

  @Override
  public final void setTag(String str) {
  }

  @Override
  public final void clearTag(String str) {
  }

  @Override
  public void logWithFlag(String str, String str2, boolean z) {
  }
}
