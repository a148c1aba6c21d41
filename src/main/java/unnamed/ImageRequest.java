/*
 * Lists the steps of a frame strategy: preparing frames ahead, decoding a frame at a given size,
 * resizing, releasing and recycling.
 */
package unnamed;

/**
 * Strategy that renders and prepares the frames of an animated image (Fresco BitmapFramePreparationStrategy).
 */
public interface ImageRequest {
    void prepare(FramePreparer preparer, FrameCache frameCache, AnimationBackend backend, int lastDrawnFrame);

    CloseableReference decode(int frameIndex, int width, int height);

    void resize(int width, int height);

    void release();

    void recycle();
}
