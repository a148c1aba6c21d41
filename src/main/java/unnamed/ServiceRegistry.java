/*
 * Holds a lazy shared-resources value and hands out buffer factories; each instanceFor call
 * returns a new factory for the given chunk type, with no caching.
 */
package unnamed;

import kotlin.Lazy;

/**
 * Makes the memory pools of the image pipeline (Fresco PoolFactory); sharedResources is a Lazy of SharedResources.
 */
public final class ServiceRegistry {
    public final Lazy sharedResources;

    public ServiceRegistry(Lazy sharedResources) {
        this.sharedResources = sharedResources;
    }

    /** The buffer factory for a memory-chunk type. */
    public PooledBufferFactory instanceFor(int memoryChunkType) {
        return new PooledBufferFactory(memoryChunkType);
    }
}
