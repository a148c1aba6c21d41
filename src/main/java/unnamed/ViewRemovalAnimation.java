/*
 * Keeps a child of a ViewGroup in its ending view transition until the wrapped animation has
 * finished, then ends the transition. The constructor posts this object to the parent, and run
 * reposts itself while the animation is still running and a frame was drawn since the last run.
 * Each getTransformation call records a drawn frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewRemovalAnimation extends AnimationSet implements Runnable {
    public boolean animationEnded;
    public final View child;
    public boolean frameRequested = true;
    public final ViewGroup parent;
    public boolean transitionEnded;

    public ViewRemovalAnimation(Animation animation, ViewGroup parent, View child) {
        // Passing false lets the wrapped animation keep its own interpolator.
        super(false);
        this.parent = parent;
        this.child = child;
        addAnimation(animation);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation) {
        frameRequested = true;
        if (animationEnded) {
            return !transitionEnded;
        }
        if (!super.getTransformation(currentTime, transformation)) {
            animationEnded = true;
            ViewUtils.scheduleAnimation(parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // Also ends the transition when no frame was drawn between two runs, for example once the
        // parent stops drawing.
        if (!animationEnded && frameRequested) {
            frameRequested = false;
            parent.post(this);
        } else {
            parent.endViewTransition(child);
            transitionEnded = true;
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
        frameRequested = true;
        if (animationEnded) {
            return !transitionEnded;
        }
        if (!super.getTransformation(currentTime, transformation, scale)) {
            animationEnded = true;
            ViewUtils.scheduleAnimation(parent, this);
        }
        return true;
    }
}
