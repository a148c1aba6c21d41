package unnamed;

/**
 * A class declaration (kotlin-reflect ClassDescriptor) seen as the scope of the classes nested in
 * it.
 */
public interface ClassScopeDescriptor extends ScopeOwner {
    /** The classes declared inside this class (its unsubstituted inner-classes scope). */
    ClassifierScope getScope();
}
