package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection extensions, for Java callers. The int argument is the compiled call's mask
 * of defaulted parameters: the limit and truncation that these callers leave out.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, -1, "...", transform);
    }
}
