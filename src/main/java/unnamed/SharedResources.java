/*
 * Copies one stream into another in chunks of bufferSize bytes and returns how many bytes were
 * copied.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies streams through a shared buffer size (Fresco PooledByteStreams).
 */
public final class SharedResources {
    public final int bufferSize;

    public SharedResources(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public long copy(InputStream from, OutputStream to) throws IOException {
        // A new buffer is made on every call; a negative bufferSize throws
        // NegativeArraySizeException here.
        byte[] buffer = new byte[bufferSize];
        long count = 0;
        int read;
        // The loop stops only at end of stream (-1). Neither stream is closed here, so closing
        // stays with the caller.
        while ((read = from.read(buffer)) != -1) {
            to.write(buffer, 0, read);
            // The count is a long, so copies larger than 2 GB do not overflow it.
            count += read;
        }
        return count;
    }
}
