package unnamed;

/**
 * A list of type arguments as the type checker sees it: a simple type's own arguments or a
 * TypeArgumentList (kotlin-reflect TypeArgumentListMarker).
 */
public interface TypeArgumentListMarker {
}
