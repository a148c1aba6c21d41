/*
 * Adds no behaviour of its own; the bounds are passed to FlexibleWrapper, which serves all other
 * queries.
 */
package unnamed;

/**
 * The flexible type of two different bounds (kotlin-reflect FlexibleTypeImpl).
 */
public final class FlexiblePair extends FlexibleWrapper {
    public FlexiblePair(SimpleTypeRef lower, SimpleTypeRef upper) {
        super(lower, upper);
    }
}
