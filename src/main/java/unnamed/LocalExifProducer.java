/*
 * Stores the three collaborators of the EXIF thumbnail stage, an Executor, a PooledBufferFactory
 * and a ContentResolver, as final fields set once in the constructor; it declares no behaviour of
 * its own.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

/**
 * The thumbnail stage that reads the thumbnail in a local image's EXIF data (Fresco
 * LocalExifThumbnailProducer).
 */
public final class LocalExifProducer implements DataSource {
    public final Executor executor;
    public final PooledBufferFactory bufferFactory;
    public final ContentResolver resolver;

    public LocalExifProducer(Executor executor, PooledBufferFactory bufferFactory, ContentResolver resolver) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
        this.resolver = resolver;
    }
}
