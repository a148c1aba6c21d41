/*
 * Bundles three dependencies that are passed in together: the pool registry, the executor holder
 * and the cache statistics, named environment; nothing is computed here.
 */
package unnamed;

/**
 * What the image pipeline's disk caches are built from: memory pools, executors and stats.
 */
public final class ServiceContext {
    public final ServiceRegistry registry;
    public final ExecutorHolder executorHolder;
    public final CacheStats environment;

    public ServiceContext(ServiceRegistry registry, ExecutorHolder executorHolder, CacheStats environment) {
        this.registry = registry;
        this.executorHolder = executorHolder;
        this.environment = environment;
    }
}
