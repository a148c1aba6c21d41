/*
 * Stores an Executor, a PooledBufferFactory, a ContentResolver and a kind as final fields set
 * once; one class serves both local sources, told apart only by kind.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

/**
 * A pipeline stage that reads encoded images through a resolver, by kind (Fresco): 0 from a
 * content URI (LocalContentUriFetchProducer), 1 from a qualified resource
 * (QualifiedResourceFetchProducer).
 */
public final class LocalMediaProducer implements AbstractLoadableType {
    public final Executor executor;
    public final PooledBufferFactory bufferFactory;
    public final ContentResolver resolver;
    /**
     * The constructor does not check this value, so any int is stored as given.
     */
    public final int kind;

    public LocalMediaProducer(Executor executor, PooledBufferFactory bufferFactory, ContentResolver resolver, int kind) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
        this.resolver = resolver;
        this.kind = kind;
    }
}
