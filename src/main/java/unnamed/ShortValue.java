/*
 * A short constant whose type resolves to the primitive short through the environment's type
 * builder.
 */
package unnamed;

/**
 * A Short constant from Kotlin metadata, such as an annotation argument (kotlin-reflect ShortValue).
 */
public final class ShortValue extends BaseWrapper {
    public ShortValue(short value) {
        super(value);
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        // The stored value plays no part here; every ShortValue resolves to the same primitive
        // type.
        return environment.getTypeBuilder().getPrimitiveType(PrimitiveKind.SHORT);
    }
}
