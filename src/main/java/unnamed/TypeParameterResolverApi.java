package unnamed;

/**
 * Resolves the Java type parameters in scope to their descriptors (kotlin-reflect TypeParameterResolver).
 */
public interface TypeParameterResolverApi {
}
