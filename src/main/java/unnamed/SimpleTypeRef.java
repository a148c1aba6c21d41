/*
 * The contract for simple types: a constructor, nullability, a member scope and a way to copy with
 * new attributes. SimpleType and its subclasses implement it.
 */
package unnamed;

/**
 * A resolved type that is not flexible (kotlin-reflect SimpleType).
 */
public interface SimpleTypeRef extends ResolvedType, TypeWrapper2, SimpleTypeMarker {
    /** The same type with other attributes. */
    SimpleTypeRef withAttributes(TypeAttributeSet attributes);

    TypeConstructorRef getConstructor();

    boolean isMarkedNullable();

    MemberScopeRef getMemberScope();
}
