/*
 * Mutable variant that adds no behavior; it inherits the lazily built getter of PropertyFactory5.
 */
package unnamed;

/**
 * The reflected form of a var with two receivers (KMutableProperty2Impl).
 */
public final class PropertyFactory2 extends PropertyFactory5 {
    public PropertyFactory2(PropertyOwner container, PropertySource descriptor) {
        super(container, descriptor);
    }
}
