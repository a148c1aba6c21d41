/*
 * Boxes each primitive array element into a List through Kotlin's toList, keeping order, so Java
 * code can use collection APIs. There is one method per element type because primitive arrays
 * share no common array type.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Primitive arrays as lists of boxed values, in order (Kotlin's toList).
 */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static List<Integer> intsToList(int[] values) {
        return ArraysKt.toList(values);
    }

    public static List<Long> longsToList(long[] values) {
        return ArraysKt.toList(values);
    }

    public static List<Float> floatsToList(float[] values) {
        return ArraysKt.toList(values);
    }

    public static List<Double> doublesToList(double[] values) {
        return ArraysKt.toList(values);
    }
}
