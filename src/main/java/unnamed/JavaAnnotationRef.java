/*
 * Wraps a reflected Java annotation and hands equality and hashing to the annotation itself.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * A Java annotation read through reflection (kotlin-reflect ReflectJavaAnnotation).
 */
public final class JavaAnnotationRef {
    public final Annotation annotation;

    public JavaAnnotationRef(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers match when their annotations are equal, which for Java annotations means
        // the same type and member values.
        return other instanceof JavaAnnotationRef && this.annotation.equals(((JavaAnnotationRef) other).annotation);
    }

    @Override
    public int hashCode() {
        return this.annotation.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + this.annotation;
    }
}
