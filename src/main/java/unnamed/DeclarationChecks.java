/*
 * Walks outward through a declaration's containers to tell whether any of them is a
 * TypeParamHolder.
 */
package unnamed;

/**
 * Checks on declarations that override matching leaves out (kotlin-reflect DescriptorUtils).
 */
public final class DeclarationChecks {
    private DeclarationChecks() {
    }

    /** A local declaration: one held, at any depth, by a function or property member. */
    public static boolean isExcluded(Declaration declaration) {
        // The walk starts at the container, not the declaration itself, so being a TypeParamHolder
        // does not exclude a declaration.
        DeclarationNode current = declaration.containingDeclaration();
        while (current != null) {
            if (current instanceof TypeParamHolder) {
                return true;
            }
            // A null container, or one that is not a Declaration, ends the walk with false.
            current = current instanceof Declaration ? ((Declaration) current).containingDeclaration() : null;
        }
        return false;
    }
}
