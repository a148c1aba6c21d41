/*
 * Reads the system's emoji consistency set through reflection, so the code still runs where that
 * class is absent. Every failure, including a missing class or method, yields an empty set.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

/**
 * The emoji sequences that the system font draws itself, looked up by reflection on systems that
 * have android.text.EmojiConsistency; an empty set elsewhere.
 */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static Set<int[]> createDefault() {
        try {
            Method method = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet");
            // The method is static, so the receiver is null.
            Object result = method.invoke(null);
            // The set is returned as it is only when every element is an int array. A single
            // element of another type gives an empty set, so the unchecked cast below cannot hand
            // out a wrong element type.
            if (result instanceof Set) {
                for (Object element : (Set<?>) result) {
                    if (!(element instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                return (Set<int[]>) result;
            }
        } catch (Throwable e) {
            // No such class or method on this system: nothing is excluded.
        }
        return Collections.emptySet();
    }
}
