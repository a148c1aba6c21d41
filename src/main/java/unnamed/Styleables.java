package unnamed;

import cloud.hermes.app.R;

/**
 * Attribute sets that views read with obtainStyledAttributes.
 */
public final class Styleables {
    private Styleables() {
    }

    /** RadialViewGroup: index 0 is the circle radius. */
    public static final int[] RADIAL_VIEW_GROUP = {R.attr.materialCircleRadius};
}
