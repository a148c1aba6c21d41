/*
 * An immutable summary of an animated image. durationMs covers all frames, so the average frame
 * time is durationMs / frameCount; for example 1000 ms over 10 frames is 100 ms.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * An animated image: its first frame (which gives the size), frame count and total duration.
 */
public final class AnimatedImageInfo {
    public final Bitmap image;
    public final int frameCount;
    public final int durationMs;

    public AnimatedImageInfo(Bitmap image, int frameCount, int durationMs) {
        this.image = image;
        this.frameCount = frameCount;
        this.durationMs = durationMs;
    }
}
