/*
 * Base for reflected Java types: subclasses supply the wrapped Type, and equality, hashing and
 * text all come from it.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * A Java type read through reflection for kotlin-reflect (ReflectJavaType); two are equal when
 * they wrap the same java.lang.reflect.Type.
 */
public abstract class JavaTypeBase {
    public abstract Type getJavaType();

    /** The annotation of the given class on this type, or null: plain Java types carry none. */
    public JavaAnnotationRef getClassifier(PackageViewKey fqName) {
        // The argument is ignored; the result is always null.
        return null;
    }

    public Collection getAnnotations() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        // The subclass does not matter: any two JavaTypeBase instances wrapping equal Types are
        // equal.
        return other instanceof JavaTypeBase && getJavaType().equals(((JavaTypeBase) other).getJavaType());
    }

    @Override
    public int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + getJavaType();
    }
}
