/*
 * Holds the upstream stage it wraps, a resizing switch and a transcoder factory typed only as
 * Object; all three are set once and are public.
 */
package unnamed;

/**
 * The pipeline stage that resizes and rotates the images of its input when enabled (Fresco
 * ResizeAndRotateProducer).
 */
public final class ObservableResult implements AbstractLoadableType {
    public final AbstractLoadableType input;
    public final boolean resizingEnabled;
    public final Object transcoderFactory;

    public ObservableResult(AbstractLoadableType input, boolean resizingEnabled, Object transcoderFactory) {
        this.input = input;
        this.resizingEnabled = resizingEnabled;
        this.transcoderFactory = transcoderFactory;
    }
}
