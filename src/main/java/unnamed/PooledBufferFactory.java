/*
 * Reads an InputStream fully into memory. newByteBuffer copies it through the given
 * SharedResources into a growable buffer and returns a new array holding exactly the bytes copied.
 * The stream is not closed here, and an IOException from the copy propagates.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads streams into byte buffers of one memory-chunk type (Fresco PooledByteBufferFactory).
 */
public final class PooledBufferFactory {
    public final int memoryChunkType;

    public PooledBufferFactory(int memoryChunkType) {
        this.memoryChunkType = memoryChunkType;
    }

    public byte[] newByteBuffer(InputStream in, SharedResources streams) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        streams.copy(in, out);
        return out.toByteArray();
    }
}
