/*
 * Answers one yes-or-no check on a type after a SupertypePolicy has transformed it.
 */
package unnamed;

/**
 * Nullability checks of the type checker (kotlin-reflect AbstractNullabilityChecker).
 */
public final class SubtypeChecks {
    private SubtypeChecks() {
    }

    /**
     * Whether the type, seen through the policy, has a supertype that is not nullable: a type not
     * marked nullable whose constructor stands for a class. The bounds of a type parameter are not
     * known here, so a type parameter has none.
     */
    public static boolean isSubtype(Object state, Object type, SupertypePolicy policy) {
        // Only a SimpleTypeRef result can pass. It passes when it is not marked nullable and its
        // constructor's declaration is not a ClassMatch; state goes only to the policy.
        Object seen = policy.transform(state, type);
        if (!(seen instanceof SimpleTypeRef)) {
            return false;
        }
        SimpleTypeRef simple = (SimpleTypeRef) seen;
        return !simple.isMarkedNullable() && !(simple.getConstructor().getDeclaration() instanceof ClassMatch);
    }
}
