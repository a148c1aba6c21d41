/*
 * Each call returns a new, mutable HashSet, so callers may add to it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Empty sets of code point sequences.
 */
public final class EmptySetHelpers {
    private EmptySetHelpers() {
    }

    public static Set<int[]> createEmptySet() {
        return new HashSet<>();
    }
}
