/*
 * An immutable value that holds one set of qualifiers for a single type position, fixed at
 * construction.
 */
package unnamed;

/**
 * The qualifiers that one position of a Java type gets (kotlin-reflect JavaTypeQualifiers):
 * nullability and mutability (null when not given), definite non-nullness, and whether the
 * nullability only yields warnings.
 */
public final class EnhancementQualifiers {
    public final NullabilityKind nullability;
    public final MutabilityKind mutability;
    /**
     * The constructor checks no combination, so definitelyNotNull is stored independently of
     * nullability and can be true even when nullability is null.
     */
    public final boolean definitelyNotNull;
    public final boolean isForWarning;

    public EnhancementQualifiers(NullabilityKind nullability, MutabilityKind mutability, boolean definitelyNotNull, boolean isForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isForWarning = isForWarning;
    }
}
