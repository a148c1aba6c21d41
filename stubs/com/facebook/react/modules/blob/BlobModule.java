// Stand-in for React Native's BlobModule (the host): keeps blobs in memory under generated ids
// until JS releases them.
package com.facebook.react.modules.blob;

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
}
