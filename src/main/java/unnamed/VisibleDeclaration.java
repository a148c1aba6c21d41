/*
 * Adds a visibility query to a declaration node.
 */
package unnamed;

/**
 * A declaration with a visibility (kotlin-reflect DeclarationDescriptorWithVisibility).
 */
public interface VisibleDeclaration extends DeclarationNode {
    DeclarationVisibility getVisibility();
}
