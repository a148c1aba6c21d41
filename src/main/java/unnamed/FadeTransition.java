package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import cloud.hermes.app.R;

public final class FadeTransition extends VisibilityTransitionBase {

    /**
     * Key under which captureValues stores alpha and resolveStartAlpha reads it back.
     */
    private static final String PROPNAME_TRANSITION_ALPHA = "android:fade:transitionAlpha";

    public FadeTransition() {
    }
    public FadeTransition(int i) {
        this.mode = i;
    }

    /**
     * Returns defaultAlpha when values is null or holds no captured alpha.
     */
    public static float resolveStartAlpha(TransitionState values, float defaultAlpha) {
        if (values != null) {
            Float num = (Float) values.values.get(PROPNAME_TRANSITION_ALPHA);
            if (num != null) {
                return num.floatValue();
            }
        }
        return defaultAlpha;
    }

    public final ObjectAnimator createFadeAnimator(View view, float startAlpha, float endAlpha) {
        // Equal alphas produce no animator, so callers must handle null.
        if (startAlpha == endAlpha) {
            return null;
        }
        FloatViewProperty alphaProperty = ViewAlpha.TRANSITION_ALPHA;
        // ofFloat is given only the end value, so it animates from the current alpha. Setting the
        // start alpha first keeps the fade from beginning at a stale value.
        view.setTransitionAlpha(startAlpha);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, ViewAlpha.TRANSITION_ALPHA, endAlpha);
        FadeAnimatorListener listener = new FadeAnimatorListener(view);
        ofFloat.addListener(listener);
        getRootTransition().addListener(listener);
        return ofFloat;
    }

    @Override
    public final boolean isSeekingSupported() {
        return true;
    }

    @Override
    public final void captureValues(TransitionState transitionState) {
        VisibilityTransitionBase.captureVisibility(transitionState);
        View view = transitionState.view;
        // An alpha saved under transition_pause_alpha takes precedence over the view's current
        // alpha.
        Float f = (Float) view.getTag(R.id.transition_pause_alpha);
        if (f == null) {
            // Views that are not VISIBLE are captured as alpha 0.
            if (view.getVisibility() == 0) {
                FloatViewProperty alphaProperty = ViewAlpha.TRANSITION_ALPHA;
                f = Float.valueOf(view.getTransitionAlpha());
            } else {
                f = Float.valueOf(0.0f);
            }
        }
        transitionState.values.put(PROPNAME_TRANSITION_ALPHA, f);
    }

    @Override
    public final ObjectAnimator createAppearAnimator(ViewGroup viewGroup, View view, TransitionState startValues, TransitionState endValues) {
        FloatViewProperty alphaProperty = ViewAlpha.TRANSITION_ALPHA;
        // Appearing fades from the captured alpha, defaulting to 0, up to 1.
        return createFadeAnimator(view, resolveStartAlpha(startValues, 0.0f), 1.0f);
    }

    @Override
    public final ObjectAnimator createDisappearAnimator(ViewGroup viewGroup, View view, TransitionState startValues, TransitionState endValues) {
        FloatViewProperty alphaProperty = ViewAlpha.TRANSITION_ALPHA;
        float fResolveStartAlpha = resolveStartAlpha(startValues, 1.0f);
        ObjectAnimator objectAnimatorCreateFadeAnimator = createFadeAnimator(view, fResolveStartAlpha, 0.0f);
        // With nothing to animate, the view gets the end state's captured alpha, or 1 if none was
        // captured.
        if (objectAnimatorCreateFadeAnimator == null) {
            view.setTransitionAlpha(resolveStartAlpha(endValues, 1.0f));
        }
        return objectAnimatorCreateFadeAnimator;
    }
}
