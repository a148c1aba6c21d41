/*
 * The three variance markers that a type checker assigns.
 */
package unnamed;

/**
 * The variance of a type parameter or argument as the type checker writes it (kotlin-reflect
 * TypeVariance): in, out or invariant, in this order.
 */
public enum VarianceKind {
    IN,
    OUT,
    INV
}
