/*
 * Wraps a reflected Class as a JavaClassifier and derives its package key and simple name from it.
 * Equality and hashing delegate to the wrapped class, so two wrappers of the same class are
 * interchangeable as map keys.
 */
package unnamed;

/**
 * A Java class read through reflection (kotlin-reflect ReflectJavaClass).
 */
public final class ClassJavaClassifier implements JavaClassifier {
    public final Class klass;

    public ClassJavaClassifier(Class klass) {
        this.klass = klass;
    }

    /** The class's qualified name, nested names joined by dots; null for a local or anonymous class. */
    public PackageViewKey getPackageKey() {
        if (this.klass.isLocalClass() || this.klass.isAnonymousClass()) {
            return null;
        }
        // Binary '$' separators become dots, so the nested class java.util.Map$Entry gives the key
        // "java.util.Map.Entry".
        return new PackageViewKey(this.klass.getName().replace('$', '.'));
    }

    /** The class's simple name; an anonymous class has the special "no name provided" name. */
    public DeclarationSource getName() {
        if (this.klass.isAnonymousClass()) {
            return DeclarationSource.special("<no name provided>");
        }
        return DeclarationSource.identifier(this.klass.getSimpleName());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassJavaClassifier && this.klass.equals(((ClassJavaClassifier) other).klass);
    }

    @Override
    public int hashCode() {
        return this.klass.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + this.klass;
    }
}
