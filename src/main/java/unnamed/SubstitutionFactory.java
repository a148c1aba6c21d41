/*
 * Pairs a constructor's parameters with type arguments by position and wraps both, as arrays, in
 * an IndexedParametersSubstitution.
 */
package unnamed;

import java.util.List;

/**
 * Makes the substitution of a type constructor's parameters by type arguments
 * (kotlin-reflect TypeConstructorSubstitution.Companion).
 */
public final class SubstitutionFactory {
    public static final SubstitutionFactory INSTANCE = new SubstitutionFactory();

    private SubstitutionFactory() {
    }

    /** Replaces the i-th parameter of constructor by the i-th of arguments. */
    public TypeSubstitution create(TypeConstructorRef constructor, List arguments) {
        List parameters = constructor.getParameters();
        // toArray throws ArrayStoreException if an element is of the wrong kind; the two lengths
        // are not compared here.
        return new IndexedParametersSubstitution((TypeParameter[]) parameters.toArray(new TypeParameter[0]),
                (TypeArgumentRef[]) arguments.toArray(new TypeArgumentRef[0]), false);
    }
}
