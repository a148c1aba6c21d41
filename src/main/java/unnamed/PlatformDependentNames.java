/*
 * A non-instantiable holder of the one PackageViewKey naming the platform-dependent annotation,
 * shared by every lookup.
 */
package unnamed;

/**
 * The annotation that marks members available only on some platforms (kotlin.internal.PlatformDependent).
 */
public final class PlatformDependentNames {
    public static final PackageViewKey PLATFORM_DEPENDENT_ANNOTATION = new PackageViewKey("kotlin.internal.PlatformDependent");

    private PlatformDependentNames() {
    }
}
