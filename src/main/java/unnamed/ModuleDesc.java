/*
 * Bundles a name, a class loader and built-ins. Construction links built-ins that have no owner
 * back to this module, and findClass answers by actually loading the binary name through the
 * loader, wrapping a hit in a LoadedClassDesc.
 */
package unnamed;

/**
 * A module as kotlin-reflect's resolvers see it (ModuleDescriptor): its built-ins, and the
 * classes that its class loader can load.
 */
public final class ModuleDesc implements DeclarationContainer {
    public final String name;
    public final ClassLoader classLoader;
    public final BuiltInsBase builtIns;

    public ModuleDesc(String name, ClassLoader classLoader, BuiltInsBase builtIns) {
        this.name = name;
        this.classLoader = classLoader;
        this.builtIns = builtIns;
        // Built-ins made for this module belong to it.
        if (builtIns.module == null) {
            builtIns.module = this;
        }
    }

    public BuiltInsBase getBuiltIns() {
        return builtIns;
    }

    /** The class of that id that the class loader can load, or null. */
    public ClassDescApi findClass(ClassIdValue classId) {
        try {
            // With initialize false, the class is loaded without running its static initializers;
            // a missing class or a link failure such as NoClassDefFoundError gives null instead of
            // an exception.
            return new LoadedClassDesc(this, Class.forName(classId.binaryName(), false, classLoader));
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Classes named directly in a module are in the root package. */
    @Override
    public ClassIdValue childClassId(DeclarationSource name) {
        return new ClassIdValue("", name.asString());
    }

    @Override
    public String toString() {
        // For example, a module named main prints as "<main>".
        return "<" + name + ">";
    }
}
