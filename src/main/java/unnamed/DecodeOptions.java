package unnamed;

/**
 * The factory of closeable references for decoded images (Fresco CloseableReferenceFactory).
 */
public interface DecodeOptions {
}
