package unnamed;

/**
 * The static member scope of a Java class, loaded lazily from its Java members.
 */
public interface ClassScopeOwner extends StaticMemberScope {
}
