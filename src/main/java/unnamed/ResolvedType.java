/*
 * A read-only view of a resolved type: its annotations, ordered arguments, attributes,
 * constructor, unwrapped form and whether it is marked nullable.
 */
package unnamed;

/**
 * A Kotlin type as kotlin-reflect resolves it (KotlinType).
 */
public interface ResolvedType extends KotlinTypeMarker {
    AnnotationSet getAnnotations();

    /** The type arguments, in order. */
    java.util.List getArguments();

    TypeAttributeSet getAttributes();

    /** The type itself, simple or flexible, without wrappers. */
    TypeWrapper2 unwrap();

    /** The constructor: the class, type parameter or intersection that the type is built on. */
    TypeConstructor getConstructor();

    boolean isMarkedNullable();
}
