/*
 * Stores encoded images under cache keys in two places: a staging map that holds copies while disk
 * writes run on the write executor, and files named by fileCache. Reads check staging first and
 * then the disk on the read executor. Removals and clears act on staging at once and on disk
 * later. Counters in stats record hits and misses.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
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
    /** Encoded images written but maybe not yet on disk, by cache key. */
    private final HashMap<CacheHandle, Reader> staged = new HashMap<>();
    /** The staging area over staged (Fresco StagingArea). */
    public final MultiRoleHolder stagingArea = new MultiRoleHolder(staged);

    public ServiceInstance(ServiceSpec fileCache, PooledBufferFactory bufferFactory, SharedResources streams, ExecutorService readExecutor, ExecutorService writeExecutor, CacheStats stats) {
        this.fileCache = fileCache;
        this.bufferFactory = bufferFactory;
        this.streams = streams;
        this.readExecutor = readExecutor;
        this.writeExecutor = writeExecutor;
        this.stats = stats;
    }

    /** Reads the key's image, staged or on the read executor from disk; the future gives null on a miss. */
    public Future<Reader> get(UriSource key) {
        // A staged image is answered at once with a completed future, without touching the read
        // executor or the disk.
        Reader staged = stagingArea.acquireCached(key);
        if (staged != null) {
            stats.stagingHits.incrementAndGet();
            return java.util.concurrent.CompletableFuture.completedFuture(staged);
        }
        return readExecutor.submit(() -> {
            File file = fileCache.fileFor(key.uri);
            // A missing file counts as a disk miss and completes the future with null, not with an
            // exception.
            if (!file.exists()) {
                stats.diskMisses.incrementAndGet();
                return null;
            }
            try (InputStream in = new FileInputStream(file)) {
                stats.diskHits.incrementAndGet();
                // Try-with-resources closes the stream even if copying into the pooled buffer
                // fails.
                return new Reader(bufferFactory.newByteBuffer(in, streams));
            }
        });
    }

    /** Stages a copy of the image and writes it to disk on the write executor; the caller keeps its own. */
    public void put(UriSource key, Reader image) {
        // Two separate clones are taken, so the staging map and the disk write each own and close
        // their own reference, apart from the caller's.
        Reader copy = Reader.cloneOrNull(image);
        synchronized (stagingArea) {
            Reader old = staged.put(key, copy);
            // A previous staged image for the same key is closed as it is replaced, so its
            // reference is released.
            if (old != null) {
                old.close();
            }
        }
        Reader written = Reader.cloneOrNull(image);
        writeExecutor.execute(() -> {
            try {
                File file = fileCache.fileFor(key.uri);
                // mkdirs creates the cache directory if it is missing, before the file is opened.
                fileCache.directory.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(written.data);
                }
            } catch (IOException e) {
                // A failed write is only logged; put has already returned to its caller.
                PlatformLogger.log("Failed to write to disk-cache for key " + key, PlatformLogger.WARN, e);
            } finally {
                // This runs whether or not the write succeeded, and then the written clone is
                // closed so its reference does not outlive the task.
                stagingArea.replaceEntry(key, written);
                written.close();
            }
        });
    }

    /** Drops the key's image from the staging area now and from disk on the write executor. */
    public void remove(UriSource key) {
        stagingArea.releaseEntry(key);
        // The delete is queued on the write executor behind any earlier writes, and its result is
        // ignored.
        writeExecutor.execute(() -> fileCache.fileFor(key.uri).delete());
    }

    /** Drops every staged image now and every file of the cache on the write executor. */
    public void clearAll() {
        stagingArea.closeAll();
        writeExecutor.execute(() -> {
            File[] files = fileCache.directory.listFiles();
            // listFiles returns null when the directory is missing or unreadable, and in that case
            // nothing is deleted.
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        });
    }
}
