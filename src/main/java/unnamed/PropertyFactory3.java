/*
 * Passes the owner and descriptor straight to ReflectedProperty; PropertyFactory0 builds on it for
 * the mutable case.
 */
package unnamed;

/**
 * The reflected form of a read-only property with no receiver (KProperty0Impl).
 */
public class PropertyFactory3 extends ReflectedProperty {
    public PropertyFactory3(PropertyOwner container, PropertySource descriptor) {
        super(container, descriptor);
    }
}
