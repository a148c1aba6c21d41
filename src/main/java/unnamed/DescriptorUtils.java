/*
 * Finds the module through DescriptorModules.getModule, which throws when there is none, and wraps
 * it in a new ModuleBuiltIns on every call.
 */
package unnamed;

/**
 * The built-ins of a declaration's module (kotlin-reflect DescriptorUtilsKt.getBuiltIns).
 */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static ModuleBuiltIns getBuiltIns(ScopeSource descriptor) {
        return new ModuleBuiltIns(DescriptorModules.getModule(descriptor));
    }
}
