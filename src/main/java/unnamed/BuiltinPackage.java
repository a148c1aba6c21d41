/*
 * Represents one built-ins package as a package container. It stores the parsed message and format
 * version along with the module and storage. getFqName reports the package's qualified name to
 * checks such as BuiltInTypes.isBuiltInClassifier.
 */
package unnamed;

/**
 * A built-ins package read from a .kotlin_builtins file (kotlin-reflect
 * BuiltInsPackageFragmentImpl): its name, storage, module, message and format version.
 */
public final class BuiltinPackage implements PackageFragmentContainer {
    public final PackageViewKey fqName;
    public final StorageManager storageManager;
    public final Environment module;
    public final BuiltinsProto proto;
    public final VersionHeader version;

    public BuiltinPackage(PackageViewKey fqName, StorageManager storageManager, Environment module, BuiltinsProto proto, VersionHeader version) {
        this.fqName = fqName;
        this.storageManager = storageManager;
        this.module = module;
        this.proto = proto;
        this.version = version;
    }

    @Override
    public PackageViewKey getFqName() {
        return this.fqName;
    }

    @Override
    public String toString() {
        // The text includes the module's own toString, so its wording depends on that class.
        return "builtins package fragment for " + this.fqName + " from " + this.module;
    }
}
