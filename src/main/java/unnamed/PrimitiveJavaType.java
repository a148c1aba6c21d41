/*
 * Wraps a primitive Class such as int.class and returns it unchanged as its
 * java.lang.reflect.Type; void.class stands for void.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * A Java primitive type such as int, or void (kotlin-reflect ReflectJavaPrimitiveType).
 */
public final class PrimitiveJavaType extends JavaTypeBase {
    public final Class javaType;

    public PrimitiveJavaType(Class javaType) {
        this.javaType = javaType;
    }

    @Override
    public Type getJavaType() {
        return this.javaType;
    }
}
