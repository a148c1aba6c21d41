package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Shared values for lazy and empty structures.
 */
public final class TypeChecks {
    /** An iterator over nothing; hasNext is always false. */
    public static final Iterator EMPTY_ITERATOR = Collections.emptyIterator();

    private TypeChecks() {
    }
}
