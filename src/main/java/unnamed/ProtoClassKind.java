/*
 * Lists the kinds of class that Kotlin metadata tells apart, from plain classes to companion
 * objects.
 */
package unnamed;

/**
 * The kind of a class in Kotlin metadata (ProtoBuf.Class.Kind).
 */
public enum ProtoClassKind {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT,
    COMPANION_OBJECT
}
