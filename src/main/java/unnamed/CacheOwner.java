package unnamed;

/**
 * The owner of a cache that LifecycleListener callbacks concern.
 */
public interface CacheOwner {
}
