/*
 * Pairs a view, fixed at construction, with a mutable string-keyed map of captured values that
 * starts empty and is filled by callers.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a transition captured for one view at the start or end of a scene change
 * (TransitionValues).
 */
public final class TransitionState {
    public final View view;
    public final Map<String, Object> values = new HashMap<>();

    public TransitionState(View view) {
        this.view = view;
    }
}
