/*
 * Looks up built-in classes by name across the module's dependencies, passing a shared
 * NotFoundClasses holder to the search. module must be set before the first lookup; until then
 * getModule throws. The holder is created on the first lookup and reused for every later one.
 */
package unnamed;

/**
 * The Kotlin built-in classes of a module (kotlin-reflect KotlinBuiltIns): kotlin.Any, the
 * primitives, found through the module or as stand-ins.
 */
public class BuiltInsBase {
    public final StorageManager storage;
    /** Set once, by the module the built-ins are made for. */
    public ModuleDesc module;
    private NotFoundClasses notFoundClasses;

    public BuiltInsBase(StorageManager storage) {
        this.storage = storage;
    }

    public ModuleDesc getModule() {
        if (module == null) {
            throw new IllegalStateException("Built-ins are not initialized with a module");
        }
        return module;
    }

    /** The built-in class kotlin.name. */
    public synchronized ClassDescApi builtInClass(String name) {
        // Created once under the lock, after module is known, so every later lookup shares the
        // same NotFoundClasses.
        if (notFoundClasses == null) {
            notFoundClasses = new NotFoundClasses(storage, getModule());
        }
        return ModuleClassLookup.findNonGenericClassAcrossDependencies(getModule(), new ClassIdValue("kotlin", name), notFoundClasses);
    }

    /** The class of a primitive, e.g. kotlin.Int for INT. */
    public ClassDescApi typeFor(PrimitiveKind kind) {
        return builtInClass(kind.sourceName.asString());
    }

    /** The type kotlin.Any, supertype of every class. */
    public TypeValue getRootType() {
        // Resolves kotlin.Any through the same lookup, so it also needs module to be set.
        return builtInClass("Any").getDefaultType();
    }
}
