/*
 * Caches package fragments by name in a concurrent map; all of them share one resolver context.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The Java package fragments of a module, made once per package (kotlin-reflect
 * LazyJavaPackageFragmentProvider).
 */
public final class JavaPackageFragmentProvider {
    public final JavaResolverContext context;
    private final ConcurrentHashMap<PackageViewKey, ModuleEntry> packages = new ConcurrentHashMap<>();

    public JavaPackageFragmentProvider(JavaResolverContext context) {
        this.context = context;
    }

    /** The fragment of the package fqName. */
    public ModuleEntry find(PackageViewKey fqName) {
        // computeIfAbsent builds at most one fragment per name even under concurrent calls, and
        // later calls return that same instance.
        return this.packages.computeIfAbsent(fqName, key -> new ModuleEntry(key, this.context));
    }
}
