/*
 * Wraps a reflected type variable so that two wrappers of equal variables compare and hash as
 * equal.
 */
package unnamed;

import java.lang.reflect.TypeVariable;

/**
 * A Java type variable read through reflection (kotlin-reflect ReflectJavaTypeParameter).
 */
public final class TypeVariableClassifier implements JavaClassifier {
    public final TypeVariable typeVariable;

    public TypeVariableClassifier(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing both defer to the wrapped variable, so they stay consistent when
        // wrappers are used as map keys or set members.
        return other instanceof TypeVariableClassifier && this.typeVariable.equals(((TypeVariableClassifier) other).typeVariable);
    }

    @Override
    public int hashCode() {
        return this.typeVariable.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + this.typeVariable;
    }
}
