/*
 * Finds the module of a declaration by climbing its chain of containers;
 * DescriptorUtils.getBuiltIns relies on it.
 */
package unnamed;

/**
 * Finds the module a declaration belongs to (DescriptorUtils.getContainingModule).
 */
public final class DescriptorModules {
    private DescriptorModules() {
    }

    /** Walks up the declarations that contain declaration until the module. */
    public static Environment getModule(DeclarationNode declaration) {
        DeclarationNode node = declaration;
        // The climb stops at the first Environment it meets. A node that is neither an Environment
        // nor a ScopeSource, or a null container, ends the climb, and the method then throws.
        while (node != null) {
            if (node instanceof Environment) {
                return (Environment) node;
            }
            node = node instanceof ScopeSource ? ((ScopeSource) node).containingDeclaration() : null;
        }
        throw new IllegalStateException("Declaration has no module: " + declaration);
    }
}
