package unnamed;

/**
 * A type with its lazy and deferred wrappers taken off (kotlin-reflect UnwrappedType).
 */
public interface UnwrappedTypeValue extends TypeValue {
}
