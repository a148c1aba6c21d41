/*
 * Stores the components and the container for one deserialization pass; both are typed Object, so
 * users cast them to what they expect.
 */
package unnamed;

/**
 * What deserialization of one container works in (kotlin-reflect DeserializationContext): the
 * components (DeserializationParts) and the container whose members are read.
 */
public final class LoaderState {
    public final Object components;
    public final Object container;

    public LoaderState(Object components, Object container) {
        this.components = components;
        this.container = container;
    }
}
