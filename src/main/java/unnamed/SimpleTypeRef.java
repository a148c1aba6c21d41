package unnamed;

/**
 * A resolved type that is not flexible (kotlin-reflect SimpleType).
 */
public interface SimpleTypeRef extends ResolvedType {
}
