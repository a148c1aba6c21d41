/*
 * Holds one reflection Type, either generic or a Class, and getJavaType returns it unchanged.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * A Java array type, a generic one like T[] or a Class like int[] (kotlin-reflect
 * ReflectJavaArrayType).
 */
public final class ArrayJavaType extends JavaTypeBase {
    public final Type javaType;

    public ArrayJavaType(Type javaType) {
        this.javaType = javaType;
    }

    @Override
    public Type getJavaType() {
        return this.javaType;
    }
}
