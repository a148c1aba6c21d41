/*
 * Lets checks walk outward from a declaration through its containers and compare declarations by
 * name.
 */
package unnamed;

/**
 * A named declaration with a source (kotlin-reflect DeclarationDescriptorWithSource): its name,
 * the declaration that holds it and the source element it comes from.
 */
public interface Declaration extends DeclarationNode {
    DeclarationSource getName();

    /**
     * A null container ends the outward walk in DeclarationChecks.isExcluded.
     */
    DeclarationNode containingDeclaration();

    TypeParam typeParam();
}
