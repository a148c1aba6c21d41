/*
 * A transition that animates a TextView's scale between two scenes. Both captures record getScaleX
 * under one key. createAnimator builds a ValueAnimator from the start to the end scale and hands
 * its updates to an AnimatorUpdateHandler bound to the end view. Nothing animates when either side
 * is missing, is not a TextView, or has the same scale.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TextScaleTransition extends BaseTransition {
    /**
     * Key under which the captured scale is stored in the state's values map.
     */
    private static final String PROPNAME_SCALE = "android:textscale:scale";

    @Override
    public void captureEndValues(TransitionState transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureStartValues(TransitionState transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionState transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            // Only the horizontal scale is captured; it is boxed as a Float, which createAnimator
            // casts back.
            transitionValues.values.put(PROPNAME_SCALE, textview.getScaleX());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot,
                                   TransitionState startValues,
                                   TransitionState endValues) {
        if (startValues == null
                || endValues == null
                || !(startValues.view instanceof TextView)
                || !(endValues.view instanceof TextView)) {
            return null;
        }
        View view = endValues.view;
        TextView endView = (TextView) view;
        // A missing scale value counts as 1.0f.
        java.util.Map<String, Object> startVals = startValues.values;
        java.util.Map<String, Object> endVals = endValues.values;
        float startSize = 1.0f;
        if (startVals.get(PROPNAME_SCALE) != null) {
            startSize = (Float) startVals.get(PROPNAME_SCALE);
        }
        float endSize = 1.0f;
        if (endVals.get(PROPNAME_SCALE) != null) {
            endSize = (Float) endVals.get(PROPNAME_SCALE);
        }
        // Equal scales need no animator; for example, 1.0 to 1.0 when neither side recorded a
        // value.
        if (startSize == endSize) {
            return null;
        }
        ValueAnimator sizeAnimator =
                ValueAnimator.ofFloat(startSize, endSize);
        sizeAnimator.addUpdateListener(new AnimatorUpdateHandler(4, endView));
        return sizeAnimator;
    }
}
