/*
 * Shares three fixed TypeQualifiers instances for enhancement code to reuse; the class cannot be
 * instantiated.
 */
package unnamed;

/**
 * The qualifiers of the predefined JDK signature enhancements: not platform (not null), nullable,
 * and definitely not null.
 */
public final class QualifierSets {
    public static final TypeQualifiers defaultQualifiers = new TypeQualifiers(NullabilityKind.NOT_NULL, false);
    public static final TypeQualifiers resultQualifiers = new TypeQualifiers(NullabilityKind.NULLABLE, false);
    /**
     * Differs from defaultQualifiers only in its boolean flag.
     */
    public static final TypeQualifiers extraQualifiers = new TypeQualifiers(NullabilityKind.NOT_NULL, true);

    private QualifierSets() {
    }
}
