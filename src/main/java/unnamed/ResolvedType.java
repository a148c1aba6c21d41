package unnamed;

/**
 * A Kotlin type as kotlin-reflect resolves it (KotlinType).
 */
public interface ResolvedType extends KotlinTypeMarker {
}
