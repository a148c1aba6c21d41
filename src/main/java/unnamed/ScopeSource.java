package unnamed;

/**
 * A kotlin-reflect class descriptor.
 */
public interface ScopeSource extends Classifier {
    /** The class's static member scope. */
    StaticMemberScope getScopeOwner();

    /** The declaration this one was substituted or copied from, or itself. */
    ScopeSource original();

    DeclarationKind kind();

    /** The package fragment or class that declares this class. */
    DeclarationNode containingDeclaration();

    DeclarationSource getName();
}
