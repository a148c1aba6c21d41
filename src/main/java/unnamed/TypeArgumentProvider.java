/*
 * Function0 that resolves one argument of the owner's type to a java.lang.reflect.Type. It tries
 * three sources in order: the owner's reflected Java type, an array's component class, then the
 * owner's model. It returns Object.class when none of them applies.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import kotlin.jvm.functions.Function0;

/**
 * Computes the Java type of the type argument at index of owner (kind 1), the way KTypeImpl's
 * arguments compute theirs: a wildcard gives its bound.
 */
public final class TypeArgumentProvider implements Function0 {
    public final int index;
    public final int kind;
    public final TypeInfo owner;

    public TypeArgumentProvider(int index, int kind, TypeInfo owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Type ownerType = this.owner.getJavaType();
        if (ownerType instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) ownerType).getActualTypeArguments()[this.index];
            if (argument instanceof WildcardType) {
                WildcardType wildcard = (WildcardType) argument;
                Type[] lower = wildcard.getLowerBounds();
                // The lower bound wins: List<? super Integer> gives Integer, List<? extends
                // Number> gives Number, and List<?> gives Object, the upper bound that reflection
                // reports for an unbounded wildcard.
                return lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
            }
            return argument;
        }
        // Only a Class array counts here, so String[] gives String; an index past the argument
        // array above throws ArrayIndexOutOfBoundsException instead of reaching this branch.
        if (ownerType instanceof Class && ((Class) ownerType).isArray()) {
            return ((Class) ownerType).getComponentType();
        }
        TypeModel model = this.owner.model;
        if (model instanceof GenericTypeModel) {
            TypeModel argument = ((GenericTypeModel) model).typeArguments.get(this.index);
            // Model arguments of any other kind fall through to Object.class.
            if (argument instanceof PlainTypeModel) return ((PlainTypeModel) argument).javaClass;
            if (argument instanceof GenericTypeModel) return ((GenericTypeModel) argument).javaClass;
        }
        return Object.class;
    }
}
