/*
 * A cubic Bezier easing curve for animations, with control points (0.4, 0) and (0.2, 1).
 */
package unnamed;

import android.view.animation.PathInterpolator;

/**
 * The standard fast-out, slow-in curve (FastOutSlowInInterpolator).
 */
public final class StandardInterpolator extends PathInterpolator {
    public StandardInterpolator() {
        super(0.4f, 0.0f, 0.2f, 1.0f);
    }
}
