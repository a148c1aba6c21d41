/*
 * Wraps a byte constant that resolves to the environment's primitive BYTE type and prints itself
 * as a Kotlin-style byte literal.
 */
package unnamed;

public final class ByteConstant extends BaseWrapper {
    public ByteConstant(byte b) {
        super(Byte.valueOf(b));
    }

    @Override // unnamed.ConstantValue
    public final ResolvedType resolveType(Environment environment) {
        TypeBuilder typeBuilder = environment.getTypeBuilder();
        // The discarded getClass() call throws NullPointerException here if the environment gave
        // no type builder.
        typeBuilder.getClass();
        return typeBuilder.getPrimitiveType(PrimitiveKind.BYTE);
    }

    @Override
    public final String toString() {
        // The byte widens to int first, so -5 prints as "-5.toByte()".
        return ((Number) this.value).intValue() + ".toByte()";
    }
}
