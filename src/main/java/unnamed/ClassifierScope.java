package unnamed;

/**
 * The classes declared in a scope, found by name (kotlin-reflect MemberScope's contributed
 * classifiers).
 */
public interface ClassifierScope {
    /** The class or type alias with this name, or null. */
    ScopeOwner getClassifier(DeclarationSource name, ScopeMode mode);
}
