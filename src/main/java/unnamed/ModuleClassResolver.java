/*
 * One method maps a declaration name and a Java classifier to a class scope descriptor.
 */
package unnamed;

/**
 * Resolves a Java class of one package to its class declaration (kotlin-reflect
 * JavaDescriptorResolver of the package's scope).
 */
public interface ModuleClassResolver {
    ClassScopeDescriptor resolveClass(DeclarationSource name, ClassJavaClassifier javaClass);
}
