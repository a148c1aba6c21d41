/*
 * Lets callers ask whether a decoded image is partial and get its quality info.
 */
package unnamed;

/**
 * A decoded image held by the pipeline (Fresco CloseableImage).
 */
public interface CloseableImage {
    boolean isPartial();

    State getQualityInfo();
}
