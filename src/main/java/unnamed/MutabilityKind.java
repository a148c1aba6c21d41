/*
 * Just two constants, with no fields or methods; ordinals follow declaration order.
 */
package unnamed;

/**
 * How a Java collection type's mutability is enhanced for Kotlin (kotlin-reflect
 * MutabilityQualifier).
 */
public enum MutabilityKind {
    READ_ONLY,
    MUTABLE
}
