/*
 * Keys a typed element by its Kotlin class, which is fixed at construction.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * The type key of a TypedElement, made from the element's class.
 */
public final class ElementType {
    public final KClass<?> elementClass;

    public ElementType(KClass<?> elementClass) {
        this.elementClass = elementClass;
    }
}
