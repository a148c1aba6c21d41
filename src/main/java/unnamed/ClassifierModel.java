package unnamed;

/**
 * The classifier that a Java type refers to (kotlin-reflect JavaClassifier: a class or a type parameter).
 */
public interface ClassifierModel {
}
