/*
 * Interface of three accessors: the argument's resolved type, its variance and a star flag.
 */
package unnamed;

/**
 * A type argument of a Kotlin type (kotlin-reflect TypeProjection): its type, its use-site
 * variance, and whether it is the star projection.
 */
public interface TypeArgumentRef extends TypeArgumentMarker {
    ResolvedType getType();

    TypeVariance getVariance();

    boolean isStar();
}
