/*
 * The full contract of a class descriptor: its original, its kind, the declaration that contains
 * it, its name, its type constructor and its inline-class underlying type. It also gives member
 * scopes in four forms, with or without substituted type arguments and with or without a refiner.
 * Only the refined variants are documented as possibly returning null.
 */
package unnamed;

/**
 * A kotlin-reflect class descriptor.
 */
public interface ScopeSource extends Classifier {
    /** The class's static member scope. */
    StaticMemberScope getScopeOwner();

    /** The declaration this one was substituted or copied from, or itself. */
    ScopeSource original();

    DeclarationKind kind();

    /** The package fragment or class that declares this class. */
    DeclarationNode containingDeclaration();

    DeclarationSource getName();

    /** The type of the one property of an inline (value) class, or null for any other class. */
    SimpleTypeRef getInlineClassUnderlyingType();

    TypeConstructorRef getTypeConstructor();

    /** The member scope for these type arguments as refiner sees it, or null. */
    MemberScopeRef getRefinedMemberScope(TypeSubstitution substitution, TypeRefiner refiner);

    /** The member scope for these type arguments. */
    MemberScopeRef getMemberScope(TypeSubstitution substitution);

    /** The member scope of the class's own type as refiner sees it, or null. */
    MemberScopeRef getRefinedUnsubstitutedScope(TypeRefiner refiner);

    /** The member scope of the class's own type. */
    MemberScopeRef getUnsubstitutedScope();
}
