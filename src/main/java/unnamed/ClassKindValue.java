/*
 * Tells a class apart from an interface; only these two kinds exist here.
 */
package unnamed;

/**
 * The kind of a class descriptor (kotlin-reflect ClassKind).
 */
public enum ClassKindValue {
    CLASS,
    INTERFACE
}
