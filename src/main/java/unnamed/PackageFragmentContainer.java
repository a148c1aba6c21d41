/*
 * Requires only the package's qualified name, on top of what any declaration node provides.
 */
package unnamed;

/**
 * A package fragment as the container of top-level declarations (kotlin-reflect
 * PackageFragmentDescriptor): its package name.
 */
public interface PackageFragmentContainer extends DeclarationNode {
    PackageViewKey getFqName();
}
