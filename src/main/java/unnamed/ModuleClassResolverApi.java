package unnamed;

/**
 * Resolves a Java class to its descriptor in the right module (kotlin-reflect ModuleClassResolver).
 */
public interface ModuleClassResolverApi {
}
