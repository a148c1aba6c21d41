/*
 * A value class wrapping one annotation argument, whose equality and hash both follow the wrapped
 * annotation.
 */
package unnamed;

/**
 * An annotation argument that is itself an annotation (kotlinx-metadata
 * KmAnnotationArgument.AnnotationValue).
 */
public final class AnnotationValue extends ArgumentValue {
    public final ProtoAnnotationData annotation;

    public AnnotationValue(ProtoAnnotationData annotation) {
        this.annotation = annotation;
    }

    @Override
    public boolean equals(Object other) {
        // Two values are equal when they are the same object or wrap equal annotations; hashCode
        // uses the same field, so equal values always share a hash.
        return this == other || (other instanceof AnnotationValue && this.annotation.equals(((AnnotationValue) other).annotation));
    }

    @Override
    public int hashCode() {
        return this.annotation.hashCode();
    }

    @Override
    public String toString() {
        return "AnnotationValue(annotation=" + this.annotation + ')';
    }
}
