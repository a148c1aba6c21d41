/*
 * Wraps a type as a type argument that is never a star and is always invariant.
 */
package unnamed;

/**
 * A type argument without use-site variance (kotlin-reflect TypeProjectionImpl(type)).
 */
public final class InvariantProjection implements TypeArgumentRef {
    public final ResolvedType type;

    public InvariantProjection(ResolvedType type) {
        this.type = type;
    }

    @Override
    public ResolvedType getType() {
        return this.type;
    }

    @Override
    public TypeVariance getVariance() {
        return TypeVariance.INVARIANT;
    }

    @Override
    public boolean isStar() {
        return false;
    }

    @Override
    public String toString() {
        // String.valueOf prints a null type as null instead of throwing.
        return String.valueOf(this.type);
    }
}
