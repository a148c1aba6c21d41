/*
 * Wraps an int constant and reports its type as the environment's primitive Int.
 */
package unnamed;

/**
 * A Int constant from Kotlin metadata, such as an annotation argument (kotlin-reflect IntValue).
 */
public final class IntConstant extends BaseWrapper {
    public IntConstant(int value) {
        super(value);
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        // The type is looked up on each call rather than stored.
        return environment.getTypeBuilder().getPrimitiveType(PrimitiveKind.INT);
    }
}
