/*
 * Keeps a mutable list of fragments that callers fill directly. collectPackages scans the whole
 * list and adds every fragment whose name equals the requested one, in list order, to the caller's
 * collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The package fragments of a module (kotlin-reflect PackageFragmentProvider).
 */
public final class PackageFragmentProvider {
    public final List<RegistrationKey> fragments = new ArrayList<>();

    /** Adds to packages every fragment of the package fqName. */
    public void collectPackages(PackageViewKey fqName, Collection packages) {
        for (RegistrationKey fragment : this.fragments) {
            if (fragment.getFqName().equals(fqName)) {
                packages.add(fragment);
            }
        }
    }
}
