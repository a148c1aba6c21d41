/*
 * Makes hash sets of int arrays; membership uses array identity, since arrays do not override
 * equals.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Sets of int arrays.
 */
public final class IntArraySets {
    private IntArraySets() {
    }

    /** A new, empty, mutable set. */
    public static Set<int[]> create() {
        return new HashSet<>();
    }
}
