/*
 * Forwards Java calls to the Kotlin standard library's collection extension functions. Defaulted
 * parameters are filled in the way a compiled Kotlin default call would fill them.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection extensions, for Java callers. The int argument is the compiled call's mask
 * of defaulted parameters, one bit a parameter in order; a defaulted one takes Kotlin's default.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Adds every element of the iterable to the collection; true when the collection changed. */
    public static boolean addAll(java.util.Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** The only element; throws when there is none or more than one. */
    public static Object single(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Pairs of the elements at the same index, as long as the shorter one. */
    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        // In this mask, bit 1 is separator, 2 is prefix, 4 is postfix and 32 is transform. limit
        // and truncated always take -1 and "...", so no element is cut off. With defaults 6, the
        // list [1, 2] and separator "; " give "1; 2".
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // The bits sit one place higher than in joinToString because buffer takes bit 1: separator
        // is 2, prefix 4, postfix 8 and transform 64. The result is the buffer that was appended
        // to.
        return CollectionsKt.joinTo(iterable, buffer, (defaults & 2) != 0 ? ", " : separator,
                (defaults & 4) != 0 ? "" : prefix, (defaults & 8) != 0 ? "" : postfix, -1, "...",
                (defaults & 64) != 0 ? null : transform);
    }

    /** The only element of the collection, or null when it has none or more than one (singleOrNull). */
    public static Object soleElement(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }
}
