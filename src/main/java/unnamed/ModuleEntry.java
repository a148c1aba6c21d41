/*
 * Holds a package's qualified name and the resolver context it belongs to, both set at
 * construction.
 */
package unnamed;

/**
 * A package of Java classes seen through kotlin-reflect (LazyJavaPackageFragment).
 */
public final class ModuleEntry {
    public final PackageViewKey fqName;
    public final JavaResolverContext module;

    public ModuleEntry(PackageViewKey fqName, JavaResolverContext module) {
        this.fqName = fqName;
        this.module = module;
    }
}
