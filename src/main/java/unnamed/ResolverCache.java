package unnamed;

/**
 * A cache of lazy Java resolution (kotlin-reflect JavaResolverCache, PackagePartProvider, LookupTracker roles).
 */
public interface ResolverCache {
}
