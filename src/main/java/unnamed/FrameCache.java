/*
 * Looks up a rendered animation frame by its frame number.
 */
package unnamed;

/**
 * Cache of rendered animation frames (Fresco BitmapFrameCache).
 */
public interface FrameCache {
    CloseableReference getCachedFrame(int frameNumber);
}
