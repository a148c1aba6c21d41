/*
 * A listener registered on a ValueAnimator that copies each animated value onto view, with kind
 * choosing which property is set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies each frame of a float animator to a view; kind 4 sets the view's scaleX and scaleY.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimatorUpdateHandler(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 4:
                // The animator must produce Float values; the same value goes to both axes so the
                // view scales uniformly, and 0.5 draws it at half width and half height.
                float scale = (Float) animator.getAnimatedValue();
                this.view.setScaleX(scale);
                this.view.setScaleY(scale);
                return;
            default:
                // A kind other than 4 throws on the first frame, not at construction.
                throw new IllegalStateException("Unknown animator update kind " + this.kind);
        }
    }
}
