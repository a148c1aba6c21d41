/*
 * Animator update listener that passes each frame's integer value to the app bar behavior's F,
 * together with the stored coordinator layout and app bar, so the behavior follows the running
 * animation frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class OffsetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoordinatorLayout coordinatorLayout;
    public final AppBarLayout child;
    public final AppBarLayout.BaseBehavior behavior;

    public OffsetAnimatorListener(AppBarLayout child, CoordinatorLayout coordinatorLayout, AppBarLayout.BaseBehavior behavior) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.child = child;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Unboxing to int requires an Integer value, so the animator must produce ints; a float
        // animator would throw ClassCastException here.
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        behavior.F(coordinatorLayout, child, animatedValue);
    }
}
