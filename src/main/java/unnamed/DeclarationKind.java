/*
 * The kinds a class descriptor can have, from a plain class to an object.
 */
package unnamed;

/**
 * What kind of class a class descriptor is (kotlin-reflect ClassKind).
 */
public enum DeclarationKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT
}
