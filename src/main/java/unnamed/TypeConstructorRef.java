/*
 * Ties a type constructor to its declaration and derives the classifier from it, so implementors
 * supply only getDeclaration and getParameters.
 */
package unnamed;

import java.util.List;

/**
 * The constructor of a Kotlin type as kotlin-reflect builds types (TypeConstructor): the
 * declaration it stands for (null for an intersection) and its type parameters.
 */
public interface TypeConstructorRef extends TypeConstructor {
    ScopeOwner getDeclaration();

    /** The declaration when it is a classifier, else null. */
    @Override
    default Classifier classifier() {
        ScopeOwner declaration = getDeclaration();
        // A declaration that is not a Classifier, or a null one, gives null.
        return declaration instanceof Classifier ? (Classifier) declaration : null;
    }

    List getParameters();
}
