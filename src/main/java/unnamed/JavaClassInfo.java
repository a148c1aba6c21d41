/*
 * Wraps a Java Class and lists its own fields as ReflectedField wrappers, building a new list on
 * each call.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A Java class as kotlin-reflect reads it through reflection.
 */
public final class JavaClassInfo {
    public final Class javaClass;

    public JavaClassInfo(Class javaClass) {
        this.javaClass = javaClass;
    }

    /** The fields the class declares, in declaration order, without the synthetic ones. */
    public List fields() {
        ArrayList result = new ArrayList();
        // getDeclaredFields covers only this class's fields, not inherited ones. Compiler-made
        // synthetic fields, such as outer-instance references, are skipped.
        for (Field field : this.javaClass.getDeclaredFields()) {
            if (!field.isSynthetic()) {
                result.add(new ReflectedField(field));
            }
        }
        return result;
    }
}
