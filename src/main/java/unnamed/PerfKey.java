/*
 * Tracks the frame rate of one animation. capacity is fixed at the request's frame rate.
 * renderingFps starts equal to capacity and is the value that changes later.
 */
package unnamed;

/**
 * The frame rate of one playing animation, as the animation coordinator sees it (Fresco DynamicRenderingFps).
 */
public final class PerfKey {
    public final BitmapRequest request;
    public final int capacity;
    /** The frame rate the animation is rendered at now; the coordinator moves it within 1..capacity. */
    public volatile int renderingFps;

    public PerfKey(BitmapRequest request) {
        this.request = request;
        // The animation's own frame rate, computed by the request from its duration.
        this.capacity = request.frameRate;
        this.renderingFps = this.capacity;
    }
}
