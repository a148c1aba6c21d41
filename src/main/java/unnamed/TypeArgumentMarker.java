package unnamed;

/**
 * A type argument as the type checker sees it (kotlin-reflect TypeArgumentMarker).
 */
public interface TypeArgumentMarker {
}
