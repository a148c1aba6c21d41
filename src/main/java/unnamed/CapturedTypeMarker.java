package unnamed;

/**
 * A captured type as the type checker sees it (kotlin-reflect CapturedTypeMarker).
 */
public interface CapturedTypeMarker extends SimpleTypeMarker {
}
