/*
 * Turns one supertype into a simple type for comparison, working only on the lower bound. With a
 * substitution it can swap a type parameter for the subtype's own argument while keeping
 * nullability. The shared LOWER_IF_FLEXIBLE instance skips substitution altogether.
 */
package unnamed;

/**
 * How the type checker turns a supertype into the type it compares (kotlin-reflect
 * TypeCheckerState.SupertypesPolicy): the lower bound of a flexible supertype, with a type
 * parameter of the subtype's class replaced by the subtype's argument for it.
 */
public final class SupertypesPolicy {
    /** Takes the lower bound and substitutes nothing. */
    public static final SupertypesPolicy LOWER_IF_FLEXIBLE = new SupertypesPolicy(null);

    /** The subtype's arguments by its constructor's parameters, or null. */
    public final TypeSubstitution substitution;

    public SupertypesPolicy(TypeSubstitution substitution) {
        this.substitution = substitution;
    }

    public SimpleTypeMarker transformType(TypeCheckerState state, KotlinTypeMarker type) {
        SimpleType lower = state.context.lowerBoundIfFlexible(type);
        if (this.substitution != null) {
            // The lookup is keyed by the lower bound, so a flexible parameter type is found
            // through its lower side.
            TypeArgumentRef argument = this.substitution.get(lower);
            // A missing or star argument has no single type to put in, so the lower bound is
            // returned as it is.
            if (argument != null && !argument.isStar()) {
                SimpleType replaced = state.context.lowerBoundIfFlexible(argument.getType());
                // Nullability is the OR of both sides: a lower bound T? with argument String gives
                // String?, and T with argument String? also gives String?.
                return TypeSystemOps.withNullability(replaced, lower.isMarkedNullable() || replaced.isMarkedNullable());
            }
        }
        return lower;
    }
}
