/*
 * Exposes a type parameter's owning declaration, its index there and its default type, which is
 * enough to locate and refer to it.
 */
package unnamed;

/**
 * A type parameter of a class or callable (kotlin-reflect TypeParameterDescriptor): the declaration
 * that holds it and its position in that declaration's list.
 */
public interface ClassMatch {
    DeclarationNode containingDeclaration();

    int getIndex();

    /** The type that stands for the parameter itself. */
    SimpleTypeRef getDefaultType();
}
