/*
 * On each animation frame, copies the animator's current value onto one property of a view, chosen
 * when the listener is made.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies an animated float to a view: property 0 is alpha, 1 is translationY.
 */
public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int property;

    public ViewAnimationListener(View view, int property) {
        this.view = view;
        this.property = property;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; anything else throws ClassCastException here.
        float value = (Float) animation.getAnimatedValue();
        // Only 1 selects translationY; every other value, not just 0, sets alpha.
        if (this.property == 1) {
            this.view.setTranslationY(value);
        } else {
            this.view.setAlpha(value);
        }
    }
}
