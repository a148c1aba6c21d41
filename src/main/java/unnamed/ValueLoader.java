/*
 * Stores, as given, the executor, the pooled-buffer factory and the content resolver that the
 * thumbnail stage is built with; all three are public and final.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

/**
 * The thumbnail stage that reads the media store's thumbnail of a content URI (Fresco
 * LocalContentUriThumbnailFetchProducer).
 */
public final class ValueLoader implements DataSource {
    public final Executor executor;
    public final PooledBufferFactory bufferFactory;
    public final ContentResolver resolver;

    public ValueLoader(Executor executor, PooledBufferFactory bufferFactory, ContentResolver resolver) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
        this.resolver = resolver;
    }
}
