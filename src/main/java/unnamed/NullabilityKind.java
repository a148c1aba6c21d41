/*
 * Declares the three nullability outcomes as constants; a Java type's enhancement picks one of
 * them.
 */
package unnamed;

/**
 * How a Java type's nullability is enhanced for Kotlin (kotlin-reflect NullabilityQualifier).
 */
public enum NullabilityKind {
    NULLABLE,
    NOT_NULL,
    FORCE_FLEXIBILITY
}
