/*
 * Presents a loaded Class as a class descriptor of its module. The class id comes from the Class
 * itself, the default type is this class with an empty type-argument list, and inline-ness is read
 * from the class's annotation.
 */
package unnamed;

import kotlin.jvm.JvmInline;

/**
 * A class that a module's class loader loaded, seen as a class descriptor.
 */
public final class LoadedClassDesc implements ClassDescApi {
    public final ModuleDesc module;
    public final Class<?> klass;

    public LoadedClassDesc(ModuleDesc module, Class<?> klass) {
        this.module = module;
        this.klass = klass;
    }

    @Override
    public SimpleTypeValue getDefaultType() {
        return new SimpleTypeValue(this, java.util.Collections.emptyList(), false);
    }

    @Override
    public ClassIdValue getClassId() {
        return ClassIdValue.of(klass);
    }

    /** Kotlin marks the classes of inline (value) classes with @JvmInline. */
    @Override
    public boolean isInline() {
        return klass.isAnnotationPresent(JvmInline.class);
    }

    @Override
    public String toString() {
        // Prints "class " followed by the class id's own string form.
        return "class " + getClassId();
    }
}
