/*
 * Immutable holder that carries an event item source to the builder made from it.
 */
package unnamed;

/**
 * Holds the event item source that a builder is made from.
 */
public final class WrappedBuilder {
    public final EventItemSource source;

    public WrappedBuilder(EventItemSource source) {
        this.source = source;
    }
}
