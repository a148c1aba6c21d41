/*
 * A base for property wrappers, with a container and a descriptor that must both be non-null.
 * getName and toString read the descriptor, and computeDelegate exposes the delegate field.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * A reflected Kotlin property (kotlin-reflect KPropertyImpl): the container it belongs to and its
 * declaration.
 */
public abstract class ReflectedProperty {
    public final PropertyOwner container;
    public final PropertySource descriptor;

    protected ReflectedProperty(PropertyOwner container, PropertySource descriptor) {
        // Calling getClass on each argument throws NullPointerException at construction when it is
        // null.
        container.getClass();
        descriptor.getClass();
        this.container = container;
        this.descriptor = descriptor;
    }

    public String getName() {
        return this.descriptor.name;
    }

    /** The field of the property's delegate, made accessible; null when it is not delegated. */
    public Field computeDelegate() {
        Field field = this.descriptor.delegateField;
        if (field != null) {
            // setAccessible runs on every call; a null delegate field is returned as it is.
            field.setAccessible(true);
        }
        return field;
    }

    @Override
    public String toString() {
        return (this.descriptor.mutable ? "var " : "val ") + getName();
    }
}
