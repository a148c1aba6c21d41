/*
 * Invoked as a Function0, invoke reads the owner's Java type on every call and picks the argument
 * by that type's shape. Only the parameterized case reads the once-computed argument list, using
 * index. Wildcards collapse to one bound, and shapes that carry no arguments raise a
 * ReflectionError naming the owner.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Gives the Java type of argument index of a ReflectedType (kotlin-reflect KTypeImpl's argument
 * javaType): from the owner's Java type, or from its parameterized arguments.
 */
public final class ArgumentTypeProvider implements Function0 {
    public final ReflectedType owner;
    public final int index;
    /** The owner's Java type arguments (List of Type), computed once. */
    public final Lazy parameterizedTypes;

    public ArgumentTypeProvider(ReflectedType owner, int index, Lazy parameterizedTypes) {
        this.owner = owner;
        this.index = index;
        this.parameterizedTypes = parameterizedTypes;
    }

    @Override
    public Object invoke() {
        Type javaType = owner.getJavaType();
        if (javaType instanceof Class) {
            Class<?> cls = (Class<?>) javaType;
            // For a plain Class, an array gives its component for any index (String[] gives
            // String), and any other class gives Object, so raw types yield Object arguments.
            return cls.isArray() ? cls.getComponentType() : Object.class;
        }
        if (javaType instanceof GenericArrayType) {
            // A generic array such as T[] has a single argument, its component, so any index other
            // than 0 throws.
            if (index != 0) {
                throw new ReflectionError("Array type has been queried for a non-0th argument: " + owner);
            }
            return ((GenericArrayType) javaType).getGenericComponentType();
        }
        if (javaType instanceof ParameterizedType) {
            Type argument = (Type) ((List) parameterizedTypes.getValue()).get(index);
            if (argument instanceof WildcardType) {
                WildcardType wildcard = (WildcardType) argument;
                // The lower bound comes first, so ? super Foo gives Foo. Otherwise the first upper
                // bound is used: ? extends Bar gives Bar, and a bare ? gives Object, which Java
                // reports as its upper bound.
                return wildcard.getLowerBounds().length > 0 ? wildcard.getLowerBounds()[0] : wildcard.getUpperBounds()[0];
            }
            return argument;
        }
        // Type variables and every other Type shape reach here and throw, whatever the index.
        throw new ReflectionError("Non-generic type has been queried for arguments: " + owner);
    }
}
