/*
 * Wraps a number and records in kind which constructor built it: 0 for the Object constructor, 1
 * for double and 2 for float. That kind picks both the primitive type returned by resolveType and
 * the form toString prints.
 */
package unnamed;

public final class TypedNumberExpression extends BaseWrapper {
    public final int kind;

    /**
     * The Object constructor sets kind 0, so toString falls back to the wrapper's own form.
     */
    public TypedNumberExpression(Object obj) {
        super(obj);
        this.kind = 0;
    }

    @Override
    public final ResolvedType resolveType(Environment environment) {
        // Kind 0 resolves to BOOLEAN, kind 1 to DOUBLE, and any other kind to FLOAT.
        switch (this.kind) {
            case 0:
                environment.getClass();
                TypeBuilder typeBuilder = environment.typeBuilder();
                typeBuilder.getClass();
                return typeBuilder.primitive(PrimitiveKind.BOOLEAN);
            case 1:
                environment.getClass();
                TypeBuilder typeBuilder2 = environment.typeBuilder();
                typeBuilder2.getClass();
                return typeBuilder2.primitive(PrimitiveKind.DOUBLE);
            default:
                environment.getClass();
                TypeBuilder typeBuilder3 = environment.typeBuilder();
                typeBuilder3.getClass();
                return typeBuilder3.primitive(PrimitiveKind.FLOAT);
        }
    }

    @Override
    public String toString() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 1:
                return ((Number) obj).doubleValue() + ".toDouble()";
            case 2:
                return ((Number) obj).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }

    public TypedNumberExpression(double d) {
        super(Double.valueOf(d));
        this.kind = 1;
    }

    public TypedNumberExpression(float f) {
        super(Float.valueOf(f));
        this.kind = 2;
    }
}
