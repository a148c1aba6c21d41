/*
 * Static helper that hands out the int-array set produced by IntArraySets.create.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return IntArraySets.create();
    }
}
