package unnamed;

/**
 * How kotlin-reflect guards its lazily computed values (StorageManager); NONE takes no locks, for
 * descriptors that are built once and never shared while being built.
 */
public final class StorageManager {
    public static final StorageManager NONE = new StorageManager("NO_LOCKS");

    public final String debugText;

    public StorageManager(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        return "StorageManager@" + this.debugText;
    }
}
