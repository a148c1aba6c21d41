/*
 * Mutable variant that adds no behavior; everything comes from PropertyFactory3 through its
 * constructor.
 */
package unnamed;

/**
 * The reflected form of a var with no receiver (KMutableProperty0Impl).
 */
public final class PropertyFactory0 extends PropertyFactory3 {
    public PropertyFactory0(PropertyOwner container, PropertySource descriptor) {
        super(container, descriptor);
    }
}
