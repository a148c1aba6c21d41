/*
 * A static wrapper over the Kotlin standard library's addAll; it returns true when the target
 * changed.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Adds every element of an iterable to a collection (Kotlin's addAll).
 */
public final class MutableCollections {
    private MutableCollections() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
