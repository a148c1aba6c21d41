/*
 * Static bridges that let Java call Kotlin's array extensions on object arrays, passing the array
 * as the extension's receiver.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/**
 * Kotlin's array extensions, for Java callers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The index of the first element equal to value, or -1 (Kotlin's Array.indexOf). */
    public static int indexOf(Object value, Object[] array) {
        // The value comes first here but is passed second, after the receiver array. Matching uses
        // equals, and a null value finds the first null element.
        return ArraysKt.indexOf(array, value);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Sequence asSequence(Object[] array) {
        return ArraysKt.asSequence(array);
    }

    /** The non-null elements, in order. */
    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
