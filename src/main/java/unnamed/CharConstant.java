/*
 * Wraps a char in BaseWrapper and reports its type as the built-in Char primitive, taken from the
 * environment's type builder.
 */
package unnamed;

/**
 * A Char constant from Kotlin metadata, such as an annotation argument (kotlin-reflect CharValue).
 */
public final class CharConstant extends BaseWrapper {
    public CharConstant(char value) {
        super(value);
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        return environment.getTypeBuilder().getPrimitiveType(PrimitiveKind.CHAR);
    }
}
