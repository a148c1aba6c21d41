package unnamed;

/**
 * A type parameter as a classifier (kotlin-reflect TypeParameterDescriptor): its declared
 * variance.
 */
public interface TypeParameter extends Classifier {
    TypeVariance getVariance();
}
