/*
 * Looks up built-in classes through the module given at construction; when the module answers
 * null, an AssertionError naming the qualified name is thrown, so callers never receive null.
 */
package unnamed;

/**
 * The built-in classes as a module finds them (kotlin-reflect KotlinBuiltIns.getBuiltInClassByFqName).
 */
public final class ModuleBuiltIns {
    public final Environment module;

    public ModuleBuiltIns(Environment module) {
        this.module = module;
    }

    /** The built-in class with that qualified name; a missing one is an error. */
    public BuiltinClassInfo getBuiltInClassByName(PackageViewKey fqName) {
        BuiltinClassInfo found = this.module.findClass(new ClassId(fqName.getParent(), fqName.shortName().asString()));
        if (found == null) {
            throw new AssertionError("Can't find built-in class " + fqName.asString());
        }
        return found;
    }
}
