package unnamed;

import android.graphics.Bitmap;

/**
 * Draws one frame of an animation into a bitmap (Fresco BitmapFrameRenderer).
 */
public interface BitmapPool {
    boolean renderFrame(int frameNumber, Bitmap target);
}
