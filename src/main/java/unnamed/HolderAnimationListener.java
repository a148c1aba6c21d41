/*
 * Passes each frame of a ValueAnimator on to a sheet's state, using kind to decide which property
 * receives the frame's value.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies an animated float to the sheet held by a MultiRoleHolder: kind 1 is the scrim's alpha.
 */
public final class HolderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MultiRoleHolder helper;
    public final int kind;

    public HolderAnimationListener(MultiRoleHolder helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator has to be a float animator, or this cast fails.
        float value = (Float) animation.getAnimatedValue();
        SheetStateHolder holder = (SheetStateHolder) this.helper.state;
        // No other kind is handled, so for any other value an update does nothing.
        if (this.kind == 1) {
            holder.scrim.setAlpha(value);
        }
    }
}
