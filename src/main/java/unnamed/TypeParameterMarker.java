/*
 * Type-checker view of a type parameter that exposes only its declared variance.
 */
package unnamed;

/**
 * A type parameter as the type checker sees it (kotlin-reflect TypeParameterMarker): its declared
 * variance.
 */
public interface TypeParameterMarker {
    TypeVariance getVariance();
}
