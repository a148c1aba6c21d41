/*
 * Narrows the classifier contract to a type alias that exposes its name.
 */
package unnamed;

/**
 * A type alias as a classifier that types are built on (kotlin-reflect TypeAliasDescriptor).
 */
public interface ScopeOwnerAbbrev extends ScopeOwner {
    DeclarationSource getName();
}
