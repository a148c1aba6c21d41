/*
 * Keeps one owned handle per key in a map guarded by the instance lock; get and put hand out fresh
 * clones, never the stored handle, so closing them leaves the cache intact.
 */
package unnamed;

import java.util.HashMap;

/**
 * Decoded images by cache key; every handle it returns is the caller's to close (Fresco MemoryCache).
 */
public final class MemoryCache {
    private final HashMap<CacheHandle, CloseableReference> entries = new HashMap<>();

    /** A new handle on the cached image, or null. */
    public synchronized CloseableReference get(CacheHandle key) {
        CloseableReference cached = entries.get(key);
        if (cached == null) {
            return null;
        }
        CloseableReference copy = cached.cloneOrNull();
        // When cloning gives null, the entry is dropped and null returned, the same as a miss.
        if (copy == null) {
            entries.remove(key);
        }
        return copy;
    }

    /** Caches the image under the key, replacing any earlier one, and returns a new handle on it. */
    public synchronized CloseableReference put(CacheHandle key, CloseableReference value) {
        CloseableReference stored = value.cloneOrNull();
        // If the incoming handle cannot be cloned, nothing is cached and any earlier entry stays.
        if (stored == null) {
            return null;
        }
        CloseableReference old = entries.put(key, stored);
        // The displaced handle was owned by the map, so it is closed here.
        CloseableReference.closeSafely(old);
        return stored.clone();
    }
}
