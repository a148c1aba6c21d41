/*
 * Stateless singleton doing a structural subtype test: both sides are unwrapped, then nullability,
 * constructor and arguments are compared in that order, and the first mismatch returns false.
 */
package unnamed;

import java.util.List;

/**
 * A plain subtype check between types (kotlin-reflect KotlinTypeChecker.DEFAULT, without the walk
 * over supertypes): flexible types are compared by their bounds, a nullable type is never a
 * subtype of a non-null one, and otherwise the constructors must be equal and each argument equal
 * or a star on the supertype side.
 */
public final class TypeCheckers {
    public static final TypeCheckers defaultChecker = new TypeCheckers();

    private TypeCheckers() {
    }

    public boolean isSubtype(ResolvedType subtype, ResolvedType supertype) {
        // Taking the lower bound of the subtype and the upper bound of the supertype gives the
        // most permissive pairing of flexible types.
        SimpleType sub = FlexibleTypes.lowerIfFlexible((UnwrappedType) subtype.unwrap());
        SimpleType sup = FlexibleTypes.upperIfFlexible((UnwrappedType) supertype.unwrap());
        // Example: String? against String fails here, while String against String? goes on to the
        // constructor test.
        if (sub.isMarkedNullable() && !sup.isMarkedNullable()) {
            return false;
        }
        if (!sub.getConstructor().equals(sup.getConstructor())) {
            return false;
        }
        List subArguments = sub.getArguments();
        List supArguments = sup.getArguments();
        // Equal constructors normally mean equal counts, but the sizes are still compared so the
        // indexed loop below cannot run past either list.
        if (subArguments.size() != supArguments.size()) {
            return false;
        }
        for (int i = 0; i < subArguments.size(); i++) {
            TypeArgumentRef subArgument = (TypeArgumentRef) subArguments.get(i);
            TypeArgumentRef supArgument = (TypeArgumentRef) supArguments.get(i);
            // Use-site variance is ignored: a non-star argument needs an equal type, so List<Int>
            // is not a subtype of List<Number> here.
            if (!supArgument.isStar() && !subArgument.getType().equals(supArgument.getType())) {
                return false;
            }
        }
        return true;
    }
}
