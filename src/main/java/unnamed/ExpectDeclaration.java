/*
 * Declaration contract adding expect, actual and external flags plus a resolved return type to
 * visibility.
 */
package unnamed;

public interface ExpectDeclaration extends DeclarationNode, VisibleDeclaration {
    boolean isActual();
    boolean isExpect();
    boolean isExternal();
    @Override
    DeclarationVisibility getVisibility();
    ResolvedType getReturnType();
}
