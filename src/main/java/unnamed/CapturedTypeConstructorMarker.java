package unnamed;

/**
 * The constructor of a captured type as the type checker sees it (kotlin-reflect
 * CapturedTypeConstructorMarker).
 */
public interface CapturedTypeConstructorMarker extends TypeConstructorMarker {
}
