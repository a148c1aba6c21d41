/*
 * Holds three shared, stateless supertype policies that walks pick from. The two bound policies
 * cast the untyped state to SubtypingContext and the type to KotlinTypeMarker, so a caller passing
 * anything else gets a ClassCastException. Each asks the context's type system for the bound.
 */
package unnamed;

/**
 * The fixed ways RecordConverter's supertype walks go on from a supertype (kotlin-reflect
 * TypeCheckerState.SupertypesPolicy None, LowerIfFlexible and UpperIfFlexible); the state passed
 * in is a SubtypingContext.
 */
public final class SupertypePolicies {
    /**
     * The private constructor leaves the class a holder of constants only.
     */
    private SupertypePolicies() {
    }

    /** Marks a type whose supertypes are not visited; the walks never transform with it. */
    public static final SupertypePolicy NONE = new SupertypePolicy() {
        @Override
        public Object transform(Object state, Object type) {
            // A walk has to check for NONE before it asks for a transform; reaching this call
            // fails at once instead of going on with a wrong type.
            throw new UnsupportedOperationException("Should not be called");
        }
    };

    /** Goes on with the lower bound of a flexible supertype, and with any other as it is. */
    public static final SupertypePolicy LOWER_IF_FLEXIBLE = new SupertypePolicy() {
        @Override
        public Object transform(Object state, Object type) {
            return ((SubtypingContext) state).getTypeSystem().lowerBound((KotlinTypeMarker) type);
        }
    };

    /** Goes on with the upper bound of a flexible supertype, and with any other as it is. */
    public static final SupertypePolicy UPPER_IF_FLEXIBLE = new SupertypePolicy() {
        @Override
        public Object transform(Object state, Object type) {
            return ((SubtypingContext) state).getTypeSystem().upperBound((KotlinTypeMarker) type);
        }
    };
}
