/*
 * Holds the package fragment that owns this scope, fixed at construction.
 */
package unnamed;

/**
 * The member scope of a Java package (kotlin-reflect LazyJavaPackageScope).
 */
public final class JavaPackageScope {
    public final JavaPackageFragment owner;

    public JavaPackageScope(JavaPackageFragment owner) {
        this.owner = owner;
    }
}
