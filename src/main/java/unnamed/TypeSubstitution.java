/*
 * Single lookup keyed by a type; implementations decide which keys they replace.
 */
package unnamed;

/**
 * Replaces the type arguments of types (kotlin-reflect TypeSubstitution): the projection that a
 * type's argument becomes, or null to keep it.
 */
public interface TypeSubstitution {
    TypeArgumentRef get(ResolvedType key);
}
