/*
 * Prepares a given frame number into a frame cache for an animation backend.
 */
package unnamed;

/**
 * Prepares animation frames ahead of drawing (Fresco BitmapFramePreparer).
 */
public interface FramePreparer {
    boolean prepareFrame(FrameCache frameCache, AnimationBackend backend, int frameNumber);
}
