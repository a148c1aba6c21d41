/*
 * Holds one resolved classifier, or null, and nothing else. It is immutable once built.
 */
package unnamed;

/**
 * A Java type that names a classifier (kotlin-reflect JavaClassifierType); classifier is its
 * ClassifierModel, or null when it cannot be resolved.
 */
public final class ExpressionJNode {
    public final Object classifier;

    public ExpressionJNode(Object classifier) {
        this.classifier = classifier;
    }
}
