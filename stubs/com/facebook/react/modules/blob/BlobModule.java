// Stand-in for React Native's BlobModule (the host): keeps blobs in memory under generated ids
// until JS releases them. A fetch/XHR response or WebSocket message of type blob goes through the
// app's handler (BlobDataMapper), as the handlers that BlobModule registers do.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.WritableMap;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BlobModule {
    private final Map<String, byte[]> blobs = new ConcurrentHashMap<>();

    /** Keeps the bytes and returns the id that JS refers to them by. */
    public String store(byte[] data) {
        String blobId = UUID.randomUUID().toString();
        blobs.put(blobId, data);
        return blobId;
    }

    /** A blob's bytes from offset, size of them, or null for an unknown id. */
    public byte[] resolve(String blobId, int offset, int size) {
        byte[] data = blobs.get(blobId);
        // Unlike React Native's BlobModule, a size of -1 isn't read as "to the end": offset 0
        // gives copyOfRange(0, -1), which throws IllegalArgumentException.
        return data == null ? null : Arrays.copyOfRange(data, offset, offset + size);
    }

    /** The JS value of binary data received for a response or WebSocket message of type blob. */
    public WritableMap receive(byte[] data) {
        return new unnamed.BlobDataMapper(this).createBlobMap(data);
    }
}
