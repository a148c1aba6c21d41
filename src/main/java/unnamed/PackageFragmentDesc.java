/*
 * Names the package that one module's fragment covers and builds class ids inside it.
 */
package unnamed;

/**
 * The part of a package that one module holds (kotlin-reflect PackageFragmentDescriptor).
 */
public final class PackageFragmentDesc implements DeclarationContainer {
    public final ModuleDesc module;
    /** Dotted, empty for the root package. */
    public final String packageName;

    public PackageFragmentDesc(ModuleDesc module, String packageName) {
        this.module = module;
        this.packageName = packageName;
    }

    @Override
    public ClassIdValue childClassId(DeclarationSource name) {
        // Pairs the package name with the child's simple name, so class "Foo" in package "a.b"
        // gets package "a.b" and relative name "Foo".
        return new ClassIdValue(packageName, name.asString());
    }

    @Override
    public String toString() {
        return "package " + packageName + " of " + module;
    }
}
