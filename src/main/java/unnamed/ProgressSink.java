/*
 * Wraps a sink to count the bytes that pass through it. Each write forwards first and only then
 * adds byteCount and invokes the callback with the running count and the fixed expected total, so
 * a write that throws reports nothing.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function2;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Forwards bytes to a sink and reports the running count and total to a callback after each write.
 */
public final class ProgressSink extends ForwardingSink {
    public final long total;
    public final Function2 onProgress;
    public long written;

    public ProgressSink(Sink delegate, long total, Function2 onProgress) {
        super(delegate);
        this.total = total;
        this.onProgress = onProgress;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // Example: with total 1000, writes of 400 and then 600 report (400, 1000) and then (1000,
        // 1000).
        written += byteCount;
        onProgress.invoke(written, total);
    }
}
