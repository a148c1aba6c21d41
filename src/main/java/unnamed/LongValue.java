/*
 * Hands a long to BaseWrapper and reports its type as the primitive long from the environment's
 * type builder.
 */
package unnamed;

/**
 * A Long constant from Kotlin metadata, such as an annotation argument (kotlin-reflect LongValue).
 */
public final class LongValue extends BaseWrapper {
    public LongValue(long value) {
        super(value);
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        return environment.getTypeBuilder().getPrimitiveType(PrimitiveKind.LONG);
    }
}
