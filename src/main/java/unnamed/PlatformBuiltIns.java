/*
 * Adds one flag, whether additional built-ins are supported, to the shared built-ins. getSettings
 * builds a new BuiltInsSettings on every call from that flag and the module that getModule returns
 * at that moment.
 */
package unnamed;

/**
 * The built-ins of the JVM (kotlin-reflect JvmBuiltIns), with their settings.
 */
public final class PlatformBuiltIns extends BuiltInsBase {
    public final boolean additionalBuiltInsSupported;

    public PlatformBuiltIns(StorageManager storage, boolean additionalBuiltInsSupported) {
        super(storage);
        this.additionalBuiltInsSupported = additionalBuiltInsSupported;
    }

    /** The settings, owned by the module that these built-ins belong to. */
    public BuiltInsSettings getSettings() {
        return new BuiltInsSettings(getModule(), additionalBuiltInsSupported);
    }
}
