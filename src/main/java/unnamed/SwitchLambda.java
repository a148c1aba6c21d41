/*
 * Selects its function body by an int kind and a stored argument, applied to a module environment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of a module environment chosen by kind; kind 11 gives the primitive array type
 * (IntArray, ByteArray...) of the PrimitiveKind it holds.
 */
public final class SwitchLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object argument;

    public SwitchLambda(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object environment) {
        // Only kind 11 exists; for it, argument must be a PrimitiveKind and environment an
        // Environment, or the casts throw.
        switch (kind) {
            case 11:
                return ((Environment) environment).getTypeBuilder().primitiveArrayType((PrimitiveKind) argument);
            default:
                // Any other kind throws instead of returning a value, so a new kind needs its own
                // case.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
