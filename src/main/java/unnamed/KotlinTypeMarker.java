package unnamed;

/**
 * Any Kotlin type as the type checker sees it (kotlin-reflect KotlinTypeMarker).
 */
public interface KotlinTypeMarker {
}
