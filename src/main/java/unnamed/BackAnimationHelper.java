/*
 * Holds the view that a predictive-back animation moves and the curve that subclasses apply to
 * gesture progress.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.animation.PathInterpolator;

/**
 * Base of the predictive-back animations of one view (MaterialBackAnimationHelper): the view and
 * the decelerating curve that back progress goes through.
 */
public abstract class BackAnimationHelper {
    public final View view;
    public final TimeInterpolator interpolator;

    public BackAnimationHelper(View view) {
        this.view = view;
        // Control points (0,0) and (0,1) give a curve that rises steeply at once and flattens
        // toward 1, so most of the motion happens early.
        this.interpolator = new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
