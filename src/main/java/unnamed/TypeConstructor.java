/*
 * Minimal view of a type constructor that the type-system helpers query for a classifier and a raw
 * list of type parameters.
 */
package unnamed;

import java.util.List;

/**
 * The constructor of a Kotlin type (kotlin-reflect TypeConstructor): the classifier it stands for
 * (null for an intersection or a captured type) and its type parameters.
 */
public interface TypeConstructor extends TypeConstructorMarker {
    Classifier classifier();

    List getParameters();
}
