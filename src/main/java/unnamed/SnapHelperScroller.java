/*
 * Smooth scroller that drives a SnapHelper's settle animation. Speed is 100 ms per inch, so at 480
 * dpi that is about 0.21 ms per pixel, and the base time is capped at 100 ms. On finding the
 * target, the time for the longer axis is divided by 0.3356 and rounded up, so 100 ms becomes 298
 * ms. A zero time leaves the action unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapHelperScroller extends LinearSmoothScroller {
    public final SnapHelper snapHelper;

    public SnapHelperScroller(SnapHelper snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        return Math.min(100, super.calculateTimeForScrolling(dx));
    }

    @Override
    public final void onTargetFound(View targetView, SmoothScrollAction action) {
        SnapHelper snapHelper = this.snapHelper;
        int[] distances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(), targetView);
        int x = distances[0];
        int y = distances[1];
        int max = Math.max(Math.abs(x), Math.abs(y));
        int time = calculateTimeForScrolling(max);
        if (time > 0) {
            action.dx = x;
            action.dy = y;
            action.time = (int) Math.ceil(((double) time) / 0.3356d);
            action.interpolator = this.decelerateInterpolator;
            action.changed = true;
        }
    }
}
