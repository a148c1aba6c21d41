/*
 * Holds what a fetch stage needs to read local encoded images: the executor it runs on, the pooled
 * buffer factory, and exactly one source.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;

import java.util.concurrent.Executor;

/**
 * The pipeline stage that reads encoded images from the app's Resources or its assets (Fresco
 * LocalResourceFetchProducer, LocalAssetFetchProducer); the other source is null.
 */
public final class ResourceProducer implements AbstractLoadableType {
    public final Executor executor;
    public final PooledBufferFactory bufferFactory;
    public final Resources resources;
    public final AssetManager assets;

    /**
     * Reads from Resources; assets stays null.
     */
    public ResourceProducer(Executor executor, PooledBufferFactory bufferFactory, Resources resources) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
        this.resources = resources;
        this.assets = null;
    }

    /**
     * Reads from the AssetManager; resources stays null, so each instance has exactly one source
     * set.
     */
    public ResourceProducer(Executor executor, PooledBufferFactory bufferFactory, AssetManager assets) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
        this.resources = null;
        this.assets = assets;
    }
}
