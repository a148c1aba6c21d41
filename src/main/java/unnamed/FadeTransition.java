/*
 * Visibility transition that fades views in or out by animating their transition alpha.
 * captureValues stores one alpha per view under a single key. It uses a paused alpha kept in a
 * view tag if present, the live alpha for a visible view, and 0 otherwise. The appear and
 * disappear animators start from that captured value, falling back to 0 for appear and 1 for
 * disappear. Seeking is reported as supported.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import cloud.hermes.app.R;

public final class FadeTransition extends VisibilityTransitionBase {

    private static final String PROPNAME_TRANSITION_ALPHA = "android:fade:transitionAlpha";

    public FadeTransition() {
    }
    public FadeTransition(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the captured alpha, or defaultAlpha when values is null or has no alpha stored.
     */
    public static float resolveStartAlpha(TransitionState values, float defaultAlpha) {
        if (values != null) {
            Float alpha = (Float) values.values.get(PROPNAME_TRANSITION_ALPHA);
            if (alpha != null) {
                return alpha.floatValue();
            }
        }
        return defaultAlpha;
    }

    public final ObjectAnimator createFadeAnimator(View view, float startAlpha, float endAlpha) {
        // Equal start and end values leave nothing to animate, so null is returned; for example, a
        // disappear whose captured alpha is already 0.
        if (startAlpha == endAlpha) {
            return null;
        }
        // ofFloat is given only the end value, so it animates from the property's current value;
        // setting the start alpha first makes that the start.
        view.setTransitionAlpha(startAlpha);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, ViewAlpha.TRANSITION_ALPHA, endAlpha);
        FadeAnimatorListener listener = new FadeAnimatorListener(view);
        animator.addListener(listener);
        // The same listener is registered on the animator and on the root transition.
        getRootTransition().addListener(listener);
        return animator;
    }

    @Override
    public final boolean isSeekingSupported() {
        return true;
    }

    @Override
    public final void captureValues(TransitionState transitionState) {
        VisibilityTransitionBase.captureVisibility(transitionState);
        View view = transitionState.view;
        // An alpha stored in this tag takes precedence over the view's live alpha.
        Float alpha = (Float) view.getTag(R.id.transition_pause_alpha);
        if (alpha == null) {
            if (view.getVisibility() == View.VISIBLE) {
                alpha = Float.valueOf(view.getTransitionAlpha());
            } else {
                alpha = Float.valueOf(0.0f);
            }
        }
        transitionState.values.put(PROPNAME_TRANSITION_ALPHA, alpha);
    }

    @Override
    public final ObjectAnimator createAppearAnimator(ViewGroup viewGroup, View view, TransitionState startValues, TransitionState endValues) {
        return createFadeAnimator(view, resolveStartAlpha(startValues, 0.0f), 1.0f);
    }

    @Override
    public final ObjectAnimator createDisappearAnimator(ViewGroup viewGroup, View view, TransitionState startValues, TransitionState endValues) {
        float startAlpha = resolveStartAlpha(startValues, 1.0f);
        ObjectAnimator animator = createFadeAnimator(view, startAlpha, 0.0f);
        if (animator == null) {
            // With no animator, the view's alpha is set directly to the end-state value, or to 1
            // if none was captured.
            view.setTransitionAlpha(resolveStartAlpha(endValues, 1.0f));
        }
        return animator;
    }
}
