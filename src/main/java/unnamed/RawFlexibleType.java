/*
 * Represents a raw Java type as a flexible type whose bounds stay raw through nullability changes.
 */
package unnamed;

/**
 * The flexible type of a Java raw type, such as (List<*>..List<*>?) for a raw List (kotlin-reflect
 * RawTypeImpl).
 */
public final class RawFlexibleType extends FlexibleType {
    public RawFlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        super(lowerBound, upperBound);
    }

    /** mask is the compiled default-argument mask that the deserializer passes (0); it selects nothing. */
    public RawFlexibleType(SimpleType lowerBound, SimpleType upperBound, int mask) {
        this(lowerBound, upperBound);
    }

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        // Both bounds get the new nullability and the result is again a RawFlexibleType, so the
        // raw marking is kept.
        return new RawFlexibleType(this.lowerBound.makeNullableAsSpecified(nullable), this.upperBound.makeNullableAsSpecified(nullable));
    }

    @Override
    public String toString() {
        // Prefixes the flexible type's own text with "(raw) ".
        return "(raw) " + super.toString();
    }
}
