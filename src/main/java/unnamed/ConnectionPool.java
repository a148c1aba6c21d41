/*
 * Holds the fixed settings that each animated-image frame loader is built with. The static cache
 * is a single ConcurrentHashMap shared by every instance, so loaders can be parked and taken back
 * from different threads without extra locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Settings shared by the frame loaders of animated images, and the loaders parked for reuse by cache key (Fresco FrameLoaderFactory).
 */
public final class ConnectionPool {
    /** Parked frame loaders: cache key to PooledEntry. */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public final ProcessingOptions bitmapFactory;
    /** How many frames a loader renders ahead of the one on screen. */
    public final int bufferSize;
    /** Runs frame prefetching; null renders on the calling thread. */
    public final Executor executor;
    /** The highest frame rate rendered; faster animations skip frames. */
    public final int frameLimit;
    /** True to render frames on demand when the target size is unknown. */
    public final boolean options;

    /**
     * Stores each setting unchanged, with no range or null checks.
     */
    public ConnectionPool(ProcessingOptions bitmapFactory, int bufferSize, Executor executor, int frameLimit, boolean options) {
        this.bitmapFactory = bitmapFactory;
        this.bufferSize = bufferSize;
        this.executor = executor;
        this.frameLimit = frameLimit;
        this.options = options;
    }
}
