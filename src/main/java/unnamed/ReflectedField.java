/*
 * Wraps one java.lang.reflect.Field; name() reads the name straight from that field on each call.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * A Java field as kotlin-reflect reads it through reflection.
 */
public final class ReflectedField {
    public final Field field;

    public ReflectedField(Field field) {
        this.field = field;
    }

    public String name() {
        return this.field.getName();
    }
}
