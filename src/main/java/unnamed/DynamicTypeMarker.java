package unnamed;

/**
 * The dynamic type as the type checker sees it (kotlin-reflect DynamicTypeMarker).
 */
public interface DynamicTypeMarker extends KotlinTypeMarker {
}
