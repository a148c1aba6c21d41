/*
 * Represents a star-projected type argument. It prints as "*", always reports out variance and
 * takes its type from the upper bound of the parameter it was made for.
 */
package unnamed;

/**
 * The star projection * of a type parameter (kotlin-reflect StarProjectionImpl): its type is the
 * parameter's upper bound.
 */
public final class StarProjection implements TypeArgumentRef {
    public final TypeParameter parameter;

    public StarProjection(TypeParameter parameter) {
        this.parameter = parameter;
    }

    @Override
    public ResolvedType getType() {
        // Worked out anew on each call from parameter; nothing is cached here.
        return TypeUtils.upperBoundOf(this.parameter);
    }

    @Override
    public TypeVariance getVariance() {
        // Out, since a star reads as out of the parameter's upper bound.
        return TypeVariance.OUT_VARIANCE;
    }

    @Override
    public boolean isStar() {
        return true;
    }

    @Override
    public String toString() {
        return "*";
    }
}
