/*
 * Stores the package name as its key and prints as "package fragment" followed by that name.
 */
package unnamed;

/**
 * A package fragment with its package name (key); two fragments of one package are equivalent.
 */
public final class TypeHolderImpl implements TypeHolder2 {
    public final PackageViewKey key;

    public TypeHolderImpl(PackageViewKey key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return "package fragment " + this.key;
    }
}
