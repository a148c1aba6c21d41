package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * A disk cache of encoded images with a staging area for writes in flight (Fresco BufferedDiskCache).
 */
public final class ServiceInstance {
    public final ServiceSpec fileCache;
    public final PooledBufferFactory bufferFactory;
    public final SharedResources streams;
    public final ExecutorService readExecutor;
    public final ExecutorService writeExecutor;
    public final CacheStats stats;
    /** Bytes written but maybe not yet on disk. */
    private final ConcurrentHashMap<String, byte[]> staging = new ConcurrentHashMap<>();

    public ServiceInstance(ServiceSpec fileCache, PooledBufferFactory bufferFactory, SharedResources streams, ExecutorService readExecutor, ExecutorService writeExecutor, CacheStats stats) {
        this.fileCache = fileCache;
        this.bufferFactory = bufferFactory;
        this.streams = streams;
        this.readExecutor = readExecutor;
        this.writeExecutor = writeExecutor;
        this.stats = stats;
    }

    /** Reads the key's bytes on the read executor; the future gives null on a miss. */
    public Future<byte[]> get(String key) {
        byte[] staged = staging.get(key);
        if (staged != null) {
            stats.stagingHits.incrementAndGet();
            return java.util.concurrent.CompletableFuture.completedFuture(staged);
        }
        return readExecutor.submit(() -> {
            File file = fileCache.fileFor(key);
            if (!file.exists()) {
                stats.diskMisses.incrementAndGet();
                return null;
            }
            try (InputStream in = new FileInputStream(file)) {
                stats.diskHits.incrementAndGet();
                return bufferFactory.newByteBuffer(in, streams);
            }
        });
    }

    /** Stages the bytes and writes them to disk on the write executor. */
    public void put(String key, byte[] bytes) {
        staging.put(key, bytes);
        writeExecutor.execute(() -> {
            try {
                File file = fileCache.fileFor(key);
                fileCache.directory.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
            } catch (IOException e) {
                PlatformLogger.log("Failed to write to disk-cache for key " + key, PlatformLogger.WARN, e);
            } finally {
                staging.remove(key, bytes);
            }
        });
    }
}
