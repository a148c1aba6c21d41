/*
 * Toggles a per-thread flag so that each thread's calls pair up: the first call begins an
 * ImagePipeline trace section, the next ends it, and so on, so sections can't nest.
 */
package unnamed;

import android.os.Trace;

/**
 * Marks image-pipeline sections in the system trace; calls alternate between opening and closing a section on each thread.
 */
public final class Tracer {
    private static final ThreadLocal<Boolean> open = ThreadLocal.withInitial(() -> Boolean.FALSE);

    public static void markSection() {
        if (open.get()) {
            Trace.endSection();
            open.set(Boolean.FALSE);
        } else {
            Trace.beginSection("ImagePipeline");
            open.set(Boolean.TRUE);
        }
    }
}
