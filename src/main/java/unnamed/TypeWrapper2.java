/*
 * Unwrapped resolved type whose refine method accepts only the default refiner.
 */
package unnamed;

/**
 * A type with its wrappers taken off, simple or flexible (kotlin-reflect UnwrappedType).
 */
public interface TypeWrapper2 extends ResolvedType {
    /**
     * This type as refiner sees it. Only the default refiner exists here, and it keeps every
     * type as it is.
     */
    default TypeWrapper2 refine(TypeRefiner refiner) {
        // Any other refiner is rejected rather than ignored, so an unexpected refiner fails at the
        // call.
        if (refiner != TypeRefiner.DEFAULT) {
            throw new IllegalArgumentException("Unknown type refiner: " + refiner);
        }
        return this;
    }
}
