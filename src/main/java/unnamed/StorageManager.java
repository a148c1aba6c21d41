/*
 * Names a storage policy by a debug text only. The class itself holds no lock or cache, so the two
 * shared constants differ just in that text.
 */
package unnamed;

/**
 * How kotlin-reflect guards its lazily computed values (StorageManager); NONE takes no locks, for
 * descriptors that are built once and never shared while being built.
 */
public final class StorageManager {
    public static final StorageManager NONE = new StorageManager("NO_LOCKS");
    /** The shared manager that takes a lock around each lazy computation (LockBasedStorageManager.DEFAULT). */
    public static final StorageManager DEFAULT = new StorageManager("DEFAULT");

    public final String debugText;

    public StorageManager(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        // Prints StorageManager@NO_LOCKS for NONE, for example.
        return "StorageManager@" + this.debugText;
    }
}
