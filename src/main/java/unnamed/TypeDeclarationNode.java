package unnamed;

/**
 * A type declaration, as DescriptorVisitor.visitType receives it.
 */
public interface TypeDeclarationNode {
}
