/*
 * Shrinks a view while a back gesture progresses and returns it to full size afterwards. Two
 * maximum shrink distances are read from dimension resources once, at construction. updateProgress
 * turns gesture progress into scale factors relative to the view's current size.
 * createRestoreAnimator builds an animator set that brings the view and its direct children back
 * to unit scale.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import cloud.hermes.app.R;

public final class BottomContainerBackAnimator extends BackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final void updateProgress(float progress) {
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Skips views not yet laid out, since the scale deltas below divide by width and height.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float interpolatedProgress = this.interpolator.getInterpolation(progress);
        // Turns pixel distances into scale deltas. A 400 px wide view with a 40 px maximum gives
        // 0.1, so at full interpolated progress its scaleX is 0.9.
        float maxScaleXDelta = this.maxScaleXDistance / width;
        float maxScaleYDelta = this.maxScaleYDistance / height;
        float scaleX = 1.0f - AnimationMath.lerp(0.0f, maxScaleXDelta, interpolatedProgress);
        float scaleY = 1.0f - AnimationMath.lerp(0.0f, maxScaleYDelta, interpolatedProgress);
        // Leaves the view untouched rather than applying a NaN scale.
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        // Pins the bottom edge, so the container shrinks toward it.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Places each child's pivot on the parent's top edge, expressed in the child's own
                // coordinates.
                child.setPivotY(-child.getTop());
                // Parent scaleY times this value equals scaleX, so children are scaled evenly
                // instead of squashed. A zero scaleY falls back to 1.
                child.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }

    /**
     * Only builds the set; the caller must start it. Pivots set during progress are left
     * unchanged.
     */
    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f), ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new StandardInterpolator());
        return animatorSet;
    }
}
