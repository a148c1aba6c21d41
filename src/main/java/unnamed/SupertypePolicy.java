/*
 * Defines the single transform step a supertype walk applies to each supertype, and provides a
 * DEFAULT that needs no state.
 */
package unnamed;

/**
 * How a supertype walk turns each supertype into the simple type it goes on with
 * (kotlin-reflect TypeCheckerState.SupertypesPolicy).
 */
public abstract class SupertypePolicy {
    /** Goes on with the lower bound of a flexible type, and with any other type as it is. */
    public static final SupertypePolicy DEFAULT = new SupertypePolicy() {
        @Override
        public Object transform(Object state, Object type) {
            // DEFAULT never reads state, so it works with a null state; a FlexibleWrapper gives
            // its lower field, and anything else passes through unchanged.
            return type instanceof FlexibleWrapper ? ((FlexibleWrapper) type).lower : type;
        }
    };

    /**
     * State and type are untyped here; each implementation decides what it casts them to.
     */
    public abstract Object transform(Object state, Object type);
}
