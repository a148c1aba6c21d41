/*
 * Holds three executor services, one per kind of background work. The caller supplies all three
 * and they are fixed at construction; this class creates none.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The executors of the pipeline's background work: decoding, local reads and thumbnails (Fresco
 * DefaultExecutorSupplier).
 */
public final class DispatchersConfig implements ExecutorSupplier {
    public final ExecutorService decodingExecutor;
    public final ExecutorService localExecutor;
    public final ExecutorService thumbnailExecutor;

    /**
     * The arguments are stored as given, with no null check.
     */
    public DispatchersConfig(ExecutorService decodingExecutor, ExecutorService localExecutor, ExecutorService thumbnailExecutor) {
        this.decodingExecutor = decodingExecutor;
        this.localExecutor = localExecutor;
        this.thumbnailExecutor = thumbnailExecutor;
    }
}
