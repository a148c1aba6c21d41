/*
 * Immutable value of four float insets with value-based equals, hashCode and toString; ZERO has
 * all four sides at 0.
 */
package unnamed;

public final class EdgeInsets {
    public static final EdgeInsets ZERO = new EdgeInsets(0.0F, 0.0F, 0.0F, 0.0F);
    public final float bottom;
    public final float top;
    public final float right;
    public final float left;

    /**
     * Arguments named start and end are stored as left and right, so callers pass them in left,
     * top, right, bottom order.
     */
    public EdgeInsets(float start, float top, float end, float bottom) {
        this.left = start;
        this.top = top;
        this.right = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EdgeInsets)) {
            return false;
        }
        EdgeInsets insets = (EdgeInsets) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode so equal insets hash equally.
        if (Float.compare(this.left, insets.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, insets.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, insets.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, insets.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier hash runs in left, top, right, bottom order; ZERO hashes to 0 because
        // Float.hashCode(0.0f) is 0.
        int result = Float.hashCode(this.left) * 31;
        result = (Float.hashCode(this.top) + result) * 31;
        result = (Float.hashCode(this.right) + result) * 31;
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return "EdgeInsets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
