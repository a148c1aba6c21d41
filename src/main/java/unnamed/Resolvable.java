package unnamed;

/**
 * A reflected property (the KProperty level of Resolver).
 */
public interface Resolvable {
}
