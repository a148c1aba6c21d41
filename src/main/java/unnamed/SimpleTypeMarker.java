package unnamed;

/**
 * A simple (non-flexible) Kotlin type as the type checker sees it (SimpleTypeMarker).
 */
public interface SimpleTypeMarker extends RigidTypeMarker {
}
