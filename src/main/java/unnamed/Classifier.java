package unnamed;

/**
 * What a type constructor stands for: a class, a type parameter or a type alias (kotlin-reflect
 * ClassifierDescriptor).
 */
public interface Classifier extends DeclarationNode {
}
