/*
 * Creates, on request, the Array<String> type taken from the built-ins.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Computes the type of an annotation's array argument from the built-ins; kind 0, the only one,
 * gives Array&lt;String&gt; (the "imports" of ReplaceWith).
 */
public final class ImportsSupplier implements Function1 {
    public final TypeBuilder typeBuilder;
    public final int kind;

    public ImportsSupplier(TypeBuilder typeBuilder, int kind) {
        this.typeBuilder = typeBuilder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object module) {
        // Both the module argument and kind are ignored, so every call builds the same array type.
        return this.typeBuilder.getArrayType(TypeVariance.INVARIANT, this.typeBuilder.getStringType());
    }
}
