/*
 * Wraps an AnimatedImageInfo; getFrameCount reads its frameCount, and the typed constructor means
 * the cast always holds.
 */
package unnamed;

/**
 * Describes the animation being played (Fresco AnimationInformation); source is the AnimatedImageInfo.
 */
public final class RequestConfig {
    public final Object source;

    public RequestConfig(AnimatedImageInfo source) {
        this.source = source;
    }

    public int getFrameCount() {
        return ((AnimatedImageInfo) source).frameCount;
    }
}
