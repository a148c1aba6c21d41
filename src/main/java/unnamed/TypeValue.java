/*
 * Read-only view of a type's argument list and of its nullable marker.
 */
package unnamed;

import java.util.List;

/**
 * A Kotlin type as kotlin-reflect's resolvers see it (KotlinType): its arguments and
 * nullability.
 */
public interface TypeValue {
    /** The type arguments (TypeArgument), in order. */
    List getArguments();

    boolean isMarkedNullable();
}
