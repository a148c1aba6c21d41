package unnamed;

/**
 * What a Java class type refers to: a class or a type variable (kotlin-reflect JavaClassifier).
 */
public interface JavaClassifier {
}
