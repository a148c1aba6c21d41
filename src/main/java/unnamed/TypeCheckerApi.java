package unnamed;

/**
 * Checks subtyping for lazy Java resolution (kotlin-reflect NewKotlinTypeChecker, as JavaResolverComponents holds it).
 */
public interface TypeCheckerApi {
}
