/*
 * Pairs a package's qualified name with the finder for its class data, and exposes that name
 * unchanged through the RegistrationKey interface.
 */
package unnamed;

/**
 * A package fragment read from Kotlin metadata (DeserializedPackageFragment): it finds the data of
 * the classes it holds.
 */
public final class DeserializedPackageFragment implements RegistrationKey {
    public final PackageViewKey fqName;
    public final ClassDataFinder classFinder;

    public DeserializedPackageFragment(PackageViewKey fqName, ClassDataFinder classFinder) {
        this.fqName = fqName;
        this.classFinder = classFinder;
    }

    @Override
    public PackageViewKey getFqName() {
        return this.fqName;
    }
}
