/*
 * Gathers unrelated static helpers: a shared empty iterator, a reader for lazily computed property
 * values, a mutable-map cast handed to the Kotlin runtime, and a nullability test over the two
 * kinds of type wrapper.
 */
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
        // The property argument is not read; the value comes only from the Lazy.
        return lazyValue.getValue();
    }

    /** The map as a mutable map (kotlin TypeIntrinsics.asMutableMap): a read-only Kotlin map is rejected. */
    public static java.util.Map asMutableMap(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }

    /**
     * Whether a value of the type may be null (kotlin-reflect TypeUtils.isNullableType): a simple
     * type marked nullable, or a flexible type whose upper bound is.
     */
    public static boolean isNullable(Object type) {
        if (type instanceof FlexibleWrapper) {
            // Only the upper bound decides, so a flexible Int..Int? counts as nullable.
            return ((FlexibleWrapper) type).upper.isMarkedNullable();
        }
        // Any other object, null included, fails the instanceof and gives false.
        return type instanceof SimpleTypeRef && ((SimpleTypeRef) type).isMarkedNullable();
    }

    private TypeChecks() {
    }
}
