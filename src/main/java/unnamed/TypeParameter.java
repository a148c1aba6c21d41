/*
 * Type parameter seen as a classifier, giving the variance and bounds that TypeSystemOps reads for
 * nullability and recursion tests.
 */
package unnamed;

/**
 * A type parameter as a classifier (kotlin-reflect TypeParameterDescriptor): its declared
 * variance.
 */
public interface TypeParameter extends Classifier, TypeParameterMarker {
    TypeVariance getVariance();

    /** The declared upper bounds (types), in order; at least one. */
    java.util.List getUpperBounds();
}
