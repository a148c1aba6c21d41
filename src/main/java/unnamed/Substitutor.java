/*
 * Holds a type together with its argument list, read once when the substitutor is made through
 * create.
 */
package unnamed;

import java.util.List;

/**
 * Replaces a class's type parameters by the arguments of one of its types (kotlin-reflect
 * TypeSubstitutor).
 */
public final class Substitutor {
    public final TypeValue type;
    /** The arguments, by the index of the parameter they replace. */
    public final List arguments;

    /**
     * Private, so that create is the only way to make one from outside.
     */
    private Substitutor(TypeValue type) {
        this.type = type;
        this.arguments = type.getArguments();
    }

    /** The substitutor that gives each type parameter of type's class the argument of type. */
    public static Substitutor create(TypeValue type) {
        return new Substitutor(type);
    }
}
