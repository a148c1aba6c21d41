/*
 * Opens an Android trace section when constructed and ends it on close, so try-with-resources
 * brackets one block. Android requires each end to come on the same thread as its begin, in
 * reverse order of nesting.
 */
package unnamed;

import android.os.Trace;

public final class TraceSection implements AutoCloseable {
    public TraceSection(String str) {
        Trace.beginSection(TraceUtils.sectionName(str));
    }

    @Override
    public final void close() {
        Trace.endSection();
    }
}
