/*
 * Exposes Trace.isEnabled through checkState, so that callers can skip tracing work when system
 * tracing is off.
 */
package unnamed;

import android.os.Trace;

/**
 * The tracing guard that the Fresco pipeline calls before it builds a sequence (FrescoSystrace).
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Whether system tracing is on, so that the pipeline's build steps are traced. */
    public static boolean checkState() {
        return Trace.isEnabled();
    }
}
