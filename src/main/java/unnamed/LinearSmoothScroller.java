/*
 * Turns a scroll distance into a duration based on screen density and caches the per-pixel rate
 * after its first use.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.animation.DecelerateInterpolator;

/**
 * A smooth scroller that moves at a fixed time per pixel and eases out (LinearSmoothScroller).
 */
public abstract class LinearSmoothScroller extends SmoothScrollJob {
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;
    public float millisPerPixel;
    public boolean millisPerPixelSet;

    public LinearSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** Milliseconds to scroll one pixel: 25 ms per inch. */
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25.0f / displayMetrics.densityDpi;
    }

    public int calculateTimeForScrolling(int dx) {
        // The density comes from the metrics taken at construction.
        if (!this.millisPerPixelSet) {
            this.millisPerPixel = calculateSpeedPerPixel(this.displayMetrics);
            this.millisPerPixelSet = true;
        }
        // The sign is dropped and the result rounded up: at 160 dpi the rate is 0.15625 ms, so
        // 1000 px takes 157 ms.
        return (int) Math.ceil(Math.abs(dx) * this.millisPerPixel);
    }
}
