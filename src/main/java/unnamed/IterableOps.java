/*
 * Static helpers that pass through to Kotlin's CollectionsKt: toList turns any iterable into a
 * list, and single returns the one element of a list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Copies an iterable to a list, or takes its only element (Kotlin's toList and single).
 */
public final class IterableOps {
    private IterableOps() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Throws when the list is empty or has more than one element. */
    public static <T> T single(List<? extends T> list) {
        return CollectionsKt.single(list);
    }
}
