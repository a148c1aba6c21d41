/*
 * Passes the owner and descriptor straight to ReflectedProperty; PropertyFactory1 builds on it for
 * the mutable case.
 */
package unnamed;

/**
 * The reflected form of a read-only property with one receiver (KProperty1Impl).
 */
public class PropertyFactory4 extends ReflectedProperty {
    public PropertyFactory4(PropertyOwner container, PropertySource descriptor) {
        super(container, descriptor);
    }
}
