/*
 * Immutable pair of a nullability kind and a definitely-not-null flag, set at construction and
 * printed with both field names.
 */
package unnamed;

/**
 * The nullability that a JDK member's parameter or return type gets in Kotlin (kotlin-reflect
 * JavaTypeQualifiers), and whether it is definitely not null.
 */
public final class TypeQualifiers {
    public final NullabilityKind nullability;
    /**
     * Stored independently of nullability; the constructor does not check the two against each
     * other.
     */
    public final boolean definitelyNotNull;

    public TypeQualifiers(NullabilityKind nullability, boolean definitelyNotNull) {
        this.nullability = nullability;
        this.definitelyNotNull = definitelyNotNull;
    }

    @Override
    public String toString() {
        return "TypeQualifiers(nullability=" + this.nullability + ", definitelyNotNull=" + this.definitelyNotNull + ')';
    }
}
