/*
 * Extends the declaration-node contract with one accessor, which returns the classifier's default
 * simple type.
 */
package unnamed;

/**
 * A declaration that types can be built on: a class, type alias or type parameter (kotlin-reflect
 * ClassifierDescriptor). Its default type is the one with its own parameters as arguments.
 */
public interface ScopeOwner extends DeclarationNode {
    SimpleTypeRef getDefaultType();
}
