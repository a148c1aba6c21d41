/*
 * A single getter for the package fragment's fully qualified name.
 */
package unnamed;

/**
 * A part of a package in one module (kotlin-reflect PackageFragmentDescriptor).
 */
public interface RegistrationKey {
    PackageViewKey getFqName();
}
