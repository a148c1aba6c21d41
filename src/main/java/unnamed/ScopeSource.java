package unnamed;

/**
 * A kotlin-reflect class descriptor.
 */
public interface ScopeSource {
    /** The class's static member scope. */
    StaticMemberScope getScopeOwner();
}
