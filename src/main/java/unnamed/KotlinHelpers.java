/*
 * Static entry points that forward to the Kotlin runtime.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and the one-element list, as the Kotlin runtime gives them.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        // True when both are null, or when first is non-null and equals second.
        return Intrinsics.areEqual(first, second);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
