/*
 * Scales a corner size to the bounds it is drawn in.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A corner size that is a fraction of the shorter side of the bounds; 0.5 makes a circle of a
 * square (Material RelativeCornerSize).
 */
public final class RelativeCornerSize implements RectSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getSize(RectF bounds) {
        // For percent 0.5 and bounds 100 wide by 40 high, the size is 0.5 × 40 = 20.
        return this.percent * Math.min(bounds.width(), bounds.height());
    }
}
