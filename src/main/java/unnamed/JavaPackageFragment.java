/*
 * Holds the package model behind a Java package fragment, fixed at construction.
 */
package unnamed;

/**
 * A Java package as a package fragment (kotlin-reflect LazyJavaPackageFragment): its model.
 */
public final class JavaPackageFragment {
    public final PackageModel packageModel;

    public JavaPackageFragment(PackageModel packageModel) {
        this.packageModel = packageModel;
    }
}
