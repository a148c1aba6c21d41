/*
 * Holds the memory cache that this pipeline step reads decoded images from; the reference is fixed
 * at construction.
 */
package unnamed;

/**
 * The step of the image pipeline that serves decoded images from memory (Fresco BitmapMemoryCacheProducer).
 */
public final class CacheProvider {
    public final MemoryCache memoryCache;

    public CacheProvider(MemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }
}
