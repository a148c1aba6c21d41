/*
 * Wraps an input stage with an int kind and holds both as final fields, doing no work itself. The
 * one-argument constructor sets kind to -1, and the two-argument one stores any kind unchecked.
 */
package unnamed;

/**
 * A pipeline stage over an input stage, by kind (Fresco): 0 adds the image transform metadata
 * (AddImageTransformMetaDataProducer), 2 swallows the result for a prefetch
 * (SwallowResultProducer), and the one-argument form removes the metadata again
 * (RemoveImageTransformMetaDataProducer, kind -1).
 */
public final class StateWrapper implements AbstractLoadableType {
    public final AbstractLoadableType input;
    public final int kind;

    public StateWrapper(AbstractLoadableType input) {
        this.input = input;
        this.kind = -1;
    }

    public StateWrapper(AbstractLoadableType input, int kind) {
        this.input = input;
        this.kind = kind;
    }
}
