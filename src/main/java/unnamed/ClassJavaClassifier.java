package unnamed;

/**
 * A Java class read through reflection (kotlin-reflect ReflectJavaClass).
 */
public final class ClassJavaClassifier implements JavaClassifier {
    public final Class klass;

    public ClassJavaClassifier(Class klass) {
        this.klass = klass;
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
