/*
 * Adds a qualified-name accessor to a declaration node.
 */
package unnamed;

/**
 * A class declaration (kotlin-reflect ClassDescriptor) seen through its fully qualified name.
 */
public interface TypeHolder extends DeclarationNode {
    PackageViewKey qualifiedName();
}
