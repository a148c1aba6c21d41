/*
 * Forwards to Kotlin's collection extension functions so Java code can call them as static
 * methods; the raw types leave element types unchecked.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's set operations, for Java callers.
 */
public final class SetOps {
    private SetOps() {
    }

    /** The distinct elements of both, in the order met: first's, then second's. */
    public static Set union(Iterable first, Iterable second) {
        // For example, the union of [1, 2] and [2, 3] gives [1, 2, 3].
        return CollectionsKt.union(first, second);
    }

    /** The elements of set that are not in other, in set's order. */
    public static Set minus(Set set, Iterable other) {
        // For example, {1, 2, 3} minus [2] gives {1, 3} as a new set.
        return SetsKt.minus(set, other);
    }
}
