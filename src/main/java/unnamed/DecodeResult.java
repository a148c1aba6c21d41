/*
 * Pairs a rendered frame with the status that tells how it was found, keeping both untyped as
 * Object.
 */
package unnamed;

/**
 * A rendered frame (a CloseableReference, or null) and how it was found (Fresco FrameResult).
 */
public final class DecodeResult {
    public final Object image;
    public final Object status;

    /** The last two arguments are the compiled default-argument mask and marker; they carry no data. */
    public DecodeResult(Object image, ResultStatus status, int defaultsMask, boolean marker) {
        this.image = image;
        this.status = status;
    }
}
