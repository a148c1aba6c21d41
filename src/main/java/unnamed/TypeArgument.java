/*
 * Three read-only accessors: a star flag, the argument's type and its projection kind.
 */
package unnamed;

/**
 * One argument of a type: a star, or a type with its projection (kotlin-reflect TypeProjection).
 */
public interface TypeArgument {
    boolean isStarProjection();

    TypeValue getType();

    /** INVARIANT, IN_VARIANCE or OUT_VARIANCE. */
    TypeVariance getProjectionKind();
}
