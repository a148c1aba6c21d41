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

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static Sequence asSequence(Object[] array) {
        return ArraysKt.asSequence(array);
    }
}
