/*
 * Lists attribute ids in a fixed order for obtainStyledAttributes. Each attribute's position in
 * its array is the index the caller reads from the TypedArray, so inserting or reordering entries
 * shifts every index after it.
 */
package unnamed;

import cloud.hermes.app.R;

/**
 * Attribute sets that views read with obtainStyledAttributes.
 */
public final class Styleables {
    /**
     * Private, so the class, which only holds the arrays, cannot be instantiated from outside.
     */
    private Styleables() {
    }

    /** RadialViewGroup: index 0 is the circle radius. */
    public static final int[] RADIAL_VIEW_GROUP = {R.attr.materialCircleRadius};

    /**
     * MaterialCalendarItem: 0 insetLeft, 1 insetRight, 2 insetTop, 3 insetBottom, 4 itemFillColor,
     * 5 itemShapeAppearance, 6 itemShapeAppearanceOverlay, 7 itemStrokeColor, 8 itemStrokeWidth,
     * 9 itemTextColor.
     */
    public static final int[] calendarItem = {
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
            R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor,
            R.attr.itemStrokeWidth, R.attr.itemTextColor};

    /** ShapeAppearance: index 0 is the corner size. */
    public static final int[] SHAPE_APPEARANCE = {R.attr.cornerSize};
}
