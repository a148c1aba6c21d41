/*
 * Exposes a type parameter's name, its type constructor and its declared upper bounds, in
 * declaration order.
 */
package unnamed;

import java.util.List;

/**
 * A type parameter whose type is built lazily (kotlin-reflect AbstractTypeParameterDescriptor):
 * its name, type constructor and upper bounds.
 */
public interface ClassDescBase {
    DeclarationSource getName();

    TypeConstructorRef getTypeCtor();

    /** The declared upper bounds (SimpleTypeRef), in order. */
    List getUpperBounds();
}
