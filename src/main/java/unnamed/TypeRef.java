package unnamed;

/**
 * A Kotlin type as reflection shows it (KType).
 */
public interface TypeRef {
}
