/*
 * Three positions: the two bounds of a flexible type, and the single position of a type that is
 * not flexible.
 */
package unnamed;

/**
 * Where a type being enhanced stands (kotlin-reflect TypeComponentPosition): a bound of a flexible
 * type, or a type that is not flexible.
 */
public enum TypePosition {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
