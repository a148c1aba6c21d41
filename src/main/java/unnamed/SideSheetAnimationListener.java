/*
 * Animates a sibling view's margin as the side sheet moves. On each animation frame it
 * interpolates a margin from startOffset down to 0 and passes it, with the shared layout params,
 * to the behavior's SheetDelegate. It then asks the view to lay out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheetBehavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startOffset;
    public final View view;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startOffset, View view) {
        this.sheetBehavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startOffset = startOffset;
        this.view = view;
    }

    // Moves the margin from its start offset towards zero as the animation runs
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SheetDelegate delegate = this.sheetBehavior.a;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // With linear interpolation, startOffset 120 at fraction 0.25 gives 90.
        delegate.updateSiblingLayoutParams(this.params, AnimationMath.lerp(this.startOffset, 0, animatedFraction));
        this.view.requestLayout();
    }
}
