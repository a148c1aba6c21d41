package unnamed;

/**
 * Finds compiled Kotlin classes for lazy Java resolution (kotlin-reflect KotlinClassFinder, as JavaResolverComponents holds it).
 */
public interface BinaryClassFinder {
}
