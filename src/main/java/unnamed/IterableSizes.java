/*
 * Gives a size hint for an iterable. A non-collection is never traversed, so the 10 does not
 * reflect its length.
 */
package unnamed;

import java.util.Collection;

/**
 * The size of an iterable when it is a collection, else a guess of 10.
 */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
