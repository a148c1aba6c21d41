/*
 * Immutable type argument that stores a variance and a type and always answers false to isStar.
 */
package unnamed;

/**
 * A type argument with its use-site variance (kotlin-reflect TypeProjectionImpl).
 */
public final class TypeProjectionImpl implements TypeArgumentRef {
    public final TypeVariance variance;
    public final ResolvedType type;

    public TypeProjectionImpl(TypeVariance variance, ResolvedType type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public ResolvedType getType() {
        return this.type;
    }

    @Override
    public TypeVariance getVariance() {
        return this.variance;
    }

    @Override
    public boolean isStar() {
        return false;
    }

    @Override
    public String toString() {
        // Invariant arguments print as the bare type; any other variance is printed first, then a
        // space, then the type.
        return this.variance == TypeVariance.INVARIANT ? String.valueOf(this.type) : this.variance + " " + this.type;
    }
}
