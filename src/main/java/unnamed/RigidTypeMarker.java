package unnamed;

/**
 * A type that is not flexible: a simple type or a definitely-not-null one (RigidTypeMarker).
 */
public interface RigidTypeMarker extends KotlinTypeMarker {
}
