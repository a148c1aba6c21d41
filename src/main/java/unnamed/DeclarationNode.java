package unnamed;

/**
 * A declaration that kotlin-reflect describes: a class, function, property, package... (kotlin-reflect
 * DeclarationDescriptor).
 */
public interface DeclarationNode {
}
