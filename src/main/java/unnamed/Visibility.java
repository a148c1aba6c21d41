/*
 * The four Kotlin visibility modifiers a record property can carry.
 */
package unnamed;

/**
 * The Kotlin visibility of a record property.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
