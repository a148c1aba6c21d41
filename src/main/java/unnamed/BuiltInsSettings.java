/*
 * An immutable pair of the owning module and a flag saying whether the additional JDK members are
 * offered; both are fixed at construction.
 */
package unnamed;

/**
 * The settings of JVM built-ins (kotlin-reflect JvmBuiltIns.Settings): the module that owns them
 * and whether the additional JDK members are offered.
 */
public final class BuiltInsSettings {
    public final ModuleDesc module;
    public final boolean additionalBuiltInsSupported;

    public BuiltInsSettings(ModuleDesc module, boolean additionalBuiltInsSupported) {
        this.module = module;
        this.additionalBuiltInsSupported = additionalBuiltInsSupported;
    }
}
