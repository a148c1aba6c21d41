/*
 * Holds the name and id of kotlin.Cloneable, together with the storage, module and container
 * lookup that building that class needs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Makes the built-in class kotlin.Cloneable that the JVM adds (kotlin-reflect
 * JvmBuiltInClassDescriptorFactory); containerProvider gives the package that holds it.
 */
public final class BuiltInClassFactory {
    /**
     * CLASS_NAME is the bare simple name; CLASS_ID pairs the same name with the kotlin package.
     */
    public static final DeclarationSource CLASS_NAME = DeclarationSource.identifier("Cloneable");
    public static final ClassIdValue CLASS_ID = new ClassIdValue("kotlin", "Cloneable");
    public static final Companion COMPANION = new Companion();

    public final StorageManager storage;
    public final ModuleDesc module;
    /**
     * A raw-typed one-argument function, so callers must cast its result to the container they
     * expect.
     */
    public final Function1 containerProvider;

    public BuiltInClassFactory(StorageManager storage, ModuleDesc module, Function1 containerProvider) {
        this.storage = storage;
        this.module = module;
        this.containerProvider = containerProvider;
    }

    /** The factory's static side (its Kotlin companion object). */
    public static final class Companion {
        private Companion() {
        }
    }
}
