/*
 * Bundles the three settings that one reading stage needs. All of them are final and set once in
 * the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * A pipeline stage that reads encoded images on an executor, by kind (Fresco): 0 from a data: URI
 * (DataFetchProducer), 1 from a local file (LocalFileFetchProducer).
 */
public final class ExecutorProducer implements AbstractLoadableType {
    public final Executor executor;
    public final PooledBufferFactory bufferFactory;
    /**
     * Only 0 and 1 are described for this value, and the constructor does not check the range.
     */
    public final int kind;

    public ExecutorProducer(Executor executor, PooledBufferFactory bufferFactory, int kind) {
        this.executor = executor;
        this.bufferFactory = bufferFactory;
        this.kind = kind;
    }
}
