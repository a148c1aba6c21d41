/*
 * Reuses the original's bounds, so every query on FlexibleType answers as for the original, while
 * the enhancement is carried alongside it.
 */
package unnamed;

/**
 * A flexible type together with the enhanced type that warnings refer to (kotlin-reflect
 * FlexibleTypeWithEnhancement); its bounds are the original's.
 */
public final class FlexibleTypeWithEnhancement extends FlexibleType {
    public final FlexibleType origin;
    public final UnwrappedType enhancement;

    public FlexibleTypeWithEnhancement(FlexibleType origin, UnwrappedType enhancement) {
        super(origin.lowerBound, origin.upperBound);
        this.origin = origin;
        this.enhancement = enhancement;
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        // Applies the same nullability to the original and to the enhancement, then lets
        // Enhancements.wrap join the two again.
        return Enhancements.wrap(this.origin.makeNullableAsSpecified(nullable), this.enhancement.makeNullableAsSpecified(nullable));
    }

    @Override
    public String toString() {
        // Shows the enhancement before the original, for example [@EnhancedForWarnings(E)] (A..B).
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.origin;
    }
}
