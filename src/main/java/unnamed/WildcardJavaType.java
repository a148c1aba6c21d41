/*
 * Wraps a reflected wildcard type so it can be handled as a Java type node; getJavaType returns
 * the same wrapped instance.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * A Java wildcard type argument such as ? extends Number (kotlin-reflect ReflectJavaWildcardType).
 */
public final class WildcardJavaType extends JavaTypeBase {
    public final WildcardType javaType;

    public WildcardJavaType(WildcardType javaType) {
        this.javaType = javaType;
    }

    @Override
    public Type getJavaType() {
        return this.javaType;
    }
}
