/*
 * Wraps a type with an enhancement that only yields warnings, recursing so that the result never
 * nests one enhancement wrapper inside another.
 */
package unnamed;

/**
 * Attaches a warning-only enhancement to a type (kotlin-reflect wrapEnhancement).
 */
public final class Enhancements {
    private Enhancements() {
    }

    /**
     * The origin carrying the enhancement; a null enhancement, or one equal to the origin, leaves
     * the origin as it is, and an origin that already carries one is unwrapped first.
     */
    public static UnwrappedType wrap(UnwrappedType origin, UnwrappedType enhancement) {
        // Unwrapping first means that wrapping an already wrapped type replaces its enhancement
        // instead of stacking a second one.
        if (origin instanceof SimpleTypeWithEnhancement) {
            return wrap(((SimpleTypeWithEnhancement) origin).origin, enhancement);
        }
        if (origin instanceof FlexibleTypeWithEnhancement) {
            return wrap(((FlexibleTypeWithEnhancement) origin).origin, enhancement);
        }
        if (enhancement == null || enhancement.equals(origin)) {
            return origin;
        }
        // Simple and flexible origins each get their own wrapper class; any other kind of type
        // ends in the exception below.
        if (origin instanceof SimpleType) {
            return new SimpleTypeWithEnhancement((SimpleType) origin, enhancement);
        }
        if (origin instanceof FlexibleType) {
            return new FlexibleTypeWithEnhancement((FlexibleType) origin, enhancement);
        }
        throw new IllegalStateException("Unexpected type: " + origin);
    }
}
