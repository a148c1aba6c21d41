package unnamed;

/**
 * Told when work on a cache key begins, ends and is disposed of.
 */
public interface LifecycleListener {
    void onBegin(Object key);

    void onEnd(Object key);

    void onDispose(Object key);
}
