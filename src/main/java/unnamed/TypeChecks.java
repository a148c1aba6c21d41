package unnamed;

import java.util.Iterator;

/**
 * Shared values for lazy and empty structures.
 */
public final class TypeChecks {
    /** An iterator over nothing; hasNext is always false. */
    public static final Iterator EMPTY_ITERATOR = new EmptyIterator();

    /** Reads a lazily computed property value (the delegate of property), computing it on first read. */
    public static Object hasFlag(kotlin.Lazy lazyValue, kotlin.reflect.KProperty property) {
        return lazyValue.getValue();
    }

    private TypeChecks() {
    }
}
