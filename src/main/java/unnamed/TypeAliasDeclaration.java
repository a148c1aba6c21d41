/*
 * Classifier interface that adds one accessor for the alias's expanded type.
 */
package unnamed;

/**
 * A type alias as a classifier (kotlin-reflect TypeAliasDescriptor): the type it expands to.
 */
public interface TypeAliasDeclaration extends Classifier {
    ResolvedType expandedType();
}
