/*
 * A single lookup from a type-variable classifier to a ClassMatch.
 */
package unnamed;

/**
 * Finds the descriptor of a Java type parameter (kotlin-reflect TypeParameterResolver); null when
 * it knows none.
 */
public interface ArgumentConverter {
    ClassMatch lookup(TypeVariableClassifier typeParameter);
}
