/*
 * Holds one reusable property object that reads and writes a view's transition alpha, for
 * animations that address it as a property.
 */
package unnamed;

import android.view.View;

/**
 * The view properties that transitions animate (androidx.transition ViewUtils).
 */
public final class ViewAlpha {
    private ViewAlpha() {
    }

    /** The view's transition alpha, which multiplies its alpha while a transition runs. */
    public static final FloatViewProperty TRANSITION_ALPHA = new FloatViewProperty("transitionAlpha") {
        // The value is boxed into the Float that the property type requires.
        @Override
        public Float get(View view) {
            return view.getTransitionAlpha();
        }

        @Override
        public void set(View view, Float value) {
            view.setTransitionAlpha(value);
        }
    };
}
