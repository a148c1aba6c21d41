/*
 * Four fixed constants; declaration order sets each ordinal and compareTo result.
 */
package unnamed;

/**
 * Whether a class or member can be overridden (kotlin-reflect Modality).
 */
public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
