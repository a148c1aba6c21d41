/*
 * Passes Java arrays and iterables of Kotlin Pairs to MapsKt, accepting the raw types that callers
 * give.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map builders, for Java callers.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** A map of the pairs' firsts to their seconds; a later pair wins over an earlier one. */
    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap((Iterable<Pair<Object, Object>>) pairs);
    }

    /**
     * An empty array gives an empty map; as with toMap, the last pair wins for a repeated key.
     */
    public static Map mapOf(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
