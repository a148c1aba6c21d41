/*
 * Describes one named stage of a producer chain as an immutable node that points at its input, so
 * whole chains are built by nesting.
 */
package unnamed;

/**
 * A named pipeline stage over an input stage: a cache, multiplex or transform step that the
 * sequence factory puts in front of a fetch (Fresco's cache and multiplex producers).
 */
public final class WrappedProducer implements AbstractLoadableType {
    public final String stage;
    public final AbstractLoadableType input;
    /** The thumbnail stages tried before the input, in order; empty for other stages. */
    public final DataSource[] thumbnailSources;

    public WrappedProducer(String stage, AbstractLoadableType input) {
        // Stages without thumbnails get an empty array rather than null, so readers can loop over
        // thumbnailSources without a null check.
        this(stage, input, new DataSource[0]);
    }

    public WrappedProducer(String stage, AbstractLoadableType input, DataSource[] thumbnailSources) {
        this.stage = stage;
        this.input = input;
        this.thumbnailSources = thumbnailSources;
    }
}
