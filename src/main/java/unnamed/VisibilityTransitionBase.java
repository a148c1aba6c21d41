/*
 * Captures each view's visibility and parent before and after a scene change, then decides from
 * them whether the view appeared or disappeared and passes that case to a subclass animator. A
 * view counts as shown only when it is VISIBLE and has a parent, so removal from the tree is
 * treated like a visibility change. The mode bits filter which of the two cases gets an animator;
 * every other change gets none.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * A transition for views that appear or disappear (androidx Visibility). mode: 1 animates
 * appearing, 2 disappearing, 3 both.
 */
public abstract class VisibilityTransitionBase extends BaseTransition {
    private static final String PROPNAME_VISIBILITY = "android:visibility:visibility";
    private static final String PROPNAME_PARENT = "android:visibility:parent";

    /**
     * Bit 1 enables appearing and bit 2 disappearing; the default 3 enables both, and 0 turns the
     * transition off.
     */
    public int mode = 3;

    public static void captureVisibility(TransitionState transitionValues) {
        View view = transitionValues.view;
        transitionValues.values.put(PROPNAME_VISIBILITY, view.getVisibility());
        // The parent is stored so that a view detached between the two captures reads as not
        // visible, even when its visibility flag did not change.
        transitionValues.values.put(PROPNAME_PARENT, view.getParent());
    }

    public void captureValues(TransitionState transitionValues) {
        captureVisibility(transitionValues);
    }

    @Override
    public void captureStartValues(TransitionState transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionState transitionValues) {
        captureValues(transitionValues);
    }

    private static boolean isVisible(TransitionState values) {
        // Missing values, as for a view present in only one scene, count as not visible.
        if (values == null) {
            return false;
        }
        Object visibility = values.values.get(PROPNAME_VISIBILITY);
        return visibility != null && (Integer) visibility == View.VISIBLE && values.values.get(PROPNAME_PARENT) != null;
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionState startValues, TransitionState endValues) {
        boolean startVisible = isVisible(startValues);
        boolean endVisible = isVisible(endValues);
        // Example: start INVISIBLE and end VISIBLE with mode 3 gives 3 & 1 = 1, so the appear
        // animator is used; with mode 2 the result is null.
        if (!startVisible && endVisible && (this.mode & 1) != 0) {
            return createAppearAnimator(sceneRoot, endValues.view, startValues, endValues);
        }
        if (startVisible && !endVisible && (this.mode & 2) != 0) {
            return createDisappearAnimator(sceneRoot, startValues.view, startValues, endValues);
        }
        // Visible to visible, hidden to hidden, or a case masked off by mode produces no
        // animation.
        return null;
    }

    public abstract Animator createAppearAnimator(ViewGroup sceneRoot, View view, TransitionState startValues, TransitionState endValues);

    public abstract Animator createDisappearAnimator(ViewGroup sceneRoot, View view, TransitionState startValues, TransitionState endValues);
}
