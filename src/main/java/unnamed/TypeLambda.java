/*
 * Deferred computation bound to a ReflectedType. Only kind 1 exists; it reads the owner's Java
 * type when invoked, not when built, and lists that type's arguments.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * A deferred computation on a ReflectedType, picked by kind: 1 gives the type arguments of its
 * Java type.
 */
public final class TypeLambda implements Function0 {
    public final ReflectedType owner;
    public final int kind;

    public TypeLambda(ReflectedType owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any other kind is accepted by the constructor and fails only here.
        if (kind != 1) {
            throw new IllegalStateException("No type computation of kind " + kind);
        }
        Type javaType = owner.getJavaType();
        if (javaType instanceof ParameterizedType) {
            // For Map<String, Integer> this gives [String, Integer].
            return Arrays.asList(((ParameterizedType) javaType).getActualTypeArguments());
        }
        if (javaType instanceof GenericArrayType) {
            // A generic array such as List<String>[] gives its component type as the single
            // argument.
            return Collections.singletonList(((GenericArrayType) javaType).getGenericComponentType());
        }
        // Plain classes and other Type kinds have no arguments.
        return Collections.emptyList();
    }
}
