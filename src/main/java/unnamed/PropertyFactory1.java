/*
 * Mutable variant that adds no behavior; everything comes from PropertyFactory4 through its
 * constructor.
 */
package unnamed;

/**
 * The reflected form of a var with one receiver (KMutableProperty1Impl).
 */
public final class PropertyFactory1 extends PropertyFactory4 {
    public PropertyFactory1(PropertyOwner container, PropertySource descriptor) {
        super(container, descriptor);
    }
}
