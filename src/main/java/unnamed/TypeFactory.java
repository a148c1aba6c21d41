/*
 * Static builders for types: flexibleType collapses equal bounds into one simple type, and
 * simpleType wraps its inputs in a SimpleTypeImpl.
 */
package unnamed;

import java.util.List;

/**
 * Makes types (kotlin-reflect KotlinTypeFactory): simple types from a constructor and arguments,
 * and flexible types from two bounds.
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** Equal bounds give the bound itself, else the flexible type (lower..upper). */
    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        // Relies on the bounds' equals, so String..String gives plain String rather than a
        // FlexibleType.
        if (lowerBound.equals(upperBound)) {
            return lowerBound;
        }
        return new FlexibleType(lowerBound, upperBound);
    }

    public static SimpleType simpleType(TypeAttributeSet attributes, TypeConstructor constructor, List arguments, boolean nullable) {
        // The cast means the constructor must be a TypeConstructorRef; any other kind throws
        // ClassCastException.
        return new SimpleTypeImpl((TypeConstructorRef) constructor, arguments, nullable, attributes);
    }
}
