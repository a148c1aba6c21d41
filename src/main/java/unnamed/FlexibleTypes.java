/*
 * Lets callers take a bound from either kind of type without checking first which kind they have.
 */
package unnamed;

/**
 * Bounds of possibly flexible types (kotlin-reflect FlexibleTypesKt).
 */
public final class FlexibleTypes {
    private FlexibleTypes() {
    }

    /** The lower bound of a flexible type; a simple type is its own. */
    public static SimpleType lowerIfFlexible(UnwrappedType type) {
        // Any non-flexible type must be a SimpleType, or the cast throws ClassCastException.
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (SimpleType) type;
    }

    /** The upper bound of a flexible type; a simple type is its own. */
    public static SimpleType upperIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
    }
}
