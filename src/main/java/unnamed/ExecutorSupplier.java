package unnamed;

/**
 * The executors of the Fresco pipeline's background work (Fresco ExecutorSupplier).
 */
public interface ExecutorSupplier {
}
