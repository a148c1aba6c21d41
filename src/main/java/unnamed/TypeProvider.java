/*
 * Single accessor for the Kotlin type that a converter stands for.
 */
package unnamed;

/**
 * Gives the Kotlin type that a converter stands for.
 */
public interface TypeProvider {
    ResolvedType getType();
}
