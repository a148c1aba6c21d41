/*
 * Maps each type parameter to the argument at the same position, so get returns the argument for a
 * type whose classifier is one of the parameters.
 */
package unnamed;

/**
 * Substitutes type parameters by position (kotlin-reflect IndexedParametersSubstitution): the
 * argument at a parameter's index replaces a type whose classifier is that parameter.
 */
public final class IndexedParametersSubstitution implements TypeSubstitution {
    public final TypeParameter[] parameters;
    public final TypeArgumentRef[] arguments;
    public final boolean approximateContravariantCapturedTypes;

    public IndexedParametersSubstitution(TypeParameter[] parameters, TypeArgumentRef[] arguments, boolean approximateContravariantCapturedTypes) {
        this.parameters = parameters;
        this.arguments = arguments;
        this.approximateContravariantCapturedTypes = approximateContravariantCapturedTypes;
    }

    @Override
    public TypeArgumentRef get(ResolvedType key) {
        Classifier classifier = key.getConstructor().classifier();
        // Types whose classifier is not a type parameter are not substituted; null means they stay
        // as they are.
        if (!(classifier instanceof TypeParameter)) {
            return null;
        }
        // The search stops at the end of the shorter array, so a parameter that has no matching
        // argument gives null.
        for (int i = 0; i < this.parameters.length && i < this.arguments.length; i++) {
            // Parameters are compared by identity, so only this exact parameter object matches,
            // not an equal one.
            if (this.parameters[i] == classifier) {
                return this.arguments[i];
            }
        }
        return null;
    }
}
