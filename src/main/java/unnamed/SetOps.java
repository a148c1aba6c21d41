package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's set operations, for Java callers.
 */
public final class SetOps {
    private SetOps() {
    }

    /** The distinct elements of both, in the order met: first's, then second's. */
    public static Set union(Iterable first, Iterable second) {
        return CollectionsKt.union(first, second);
    }
}
