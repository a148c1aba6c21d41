/*
 * Reads the library's non-public constants through reflection. Each helper looks up a field or
 * method by name, opens it with setAccessible and reads it. Any lookup failure becomes an
 * IllegalStateException that names what was missing.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads the constant tables of the Brotli decoder library (org.brotli:dec), whose holders are
 * package-private there.
 */
final class BrotliTables {
    private BrotliTables() {
    }

    /** The value of a static field of org.brotli.dec.holder. */
    static Object field(String holder, String name) {
        try {
            Field field = Class.forName("org.brotli.dec." + holder).getDeclaredField(name);
            field.setAccessible(true);
            // A null receiver is used because the field is static.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Brotli table " + holder + "." + name + " is not available", e);
        }
    }

    /** The value of a field of one object of the library. */
    static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so a field inherited from a
            // superclass is not found here.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Brotli field " + name + " is not available", e);
        }
    }

    /** The static dictionary bytes (Dictionary.getData). */
    static byte[] dictionary() {
        try {
            Method getData = Class.forName("org.brotli.dec.Dictionary").getDeclaredMethod("getData");
            getData.setAccessible(true);
            // The target is null because getData is static. The result is cast, so any other
            // return type would throw ClassCastException.
            return (byte[]) getData.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Brotli dictionary is not available", e);
        }
    }
}
