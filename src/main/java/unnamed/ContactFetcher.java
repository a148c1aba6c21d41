/*
 * Holds in final fields, set once, what the network fetch stage needs; the class itself does no
 * fetching.
 */
package unnamed;

/**
 * The pipeline stage that fetches encoded images from the network (Fresco NetworkFetchProducer).
 */
public final class ContactFetcher implements AbstractLoadableType {
    public final PooledBufferFactory bufferFactory;
    public final PoolProvider pool;
    public final NetworkFetcher fetcher;
    public final int kind;

    public ContactFetcher(PooledBufferFactory bufferFactory, PoolProvider pool, NetworkFetcher fetcher, int kind) {
        this.bufferFactory = bufferFactory;
        this.pool = pool;
        this.fetcher = fetcher;
        this.kind = kind;
    }
}
