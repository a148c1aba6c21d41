/*
 * Pairs a type model with an optional provider of the Java type, so that reflection work is put
 * off until getJavaType is called.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

/**
 * A type that a converter is asked for: its model and, computed when needed, its Java type.
 */
public final class TypeInfo {
    public final TypeModel model;
    public final Function0 javaTypeProvider;

    public TypeInfo(TypeModel model, Function0 javaTypeProvider) {
        this.model = model;
        this.javaTypeProvider = javaTypeProvider;
    }

    /** The Java type, or null when no provider was given. */
    public Type getJavaType() {
        // The provider is invoked on every call with no caching, so a costly provider runs each
        // time.
        return this.javaTypeProvider == null ? null : (Type) this.javaTypeProvider.invoke();
    }

    @Override
    public String toString() {
        // Prints as its model.
        return this.model.toString();
    }
}
