package unnamed;

/**
 * The constructor of a Kotlin type (class, type parameter, intersection...) as the type checker
 * sees it (TypeConstructorMarker).
 */
public interface TypeConstructorMarker {
}
