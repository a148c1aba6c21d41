package unnamed;

/**
 * What a type in Kotlin metadata refers to: a class, a type parameter or a type alias
 * (kotlinx-metadata KmClassifier).
 */
public abstract class ClassifierBase {
}
