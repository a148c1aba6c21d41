/*
 * Thin forwarding wrappers over two Kotlin collection functions.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers of the Kotlin standard library.
 */
public final class Lists {
    private Lists() {
    }

    /** The first element, or null for an empty list (firstOrNull). */
    public static Object firstOrNullOf(List<?> list) {
        // A null result is ambiguous: the list may be empty or may start with null.
        return CollectionsKt.firstOrNull(list);
    }

    /** The only element; throws when the list is empty or has more than one (single). */
    public static Object takeElement(List<?> list) {
        return CollectionsKt.single(list);
    }
}
