/*
 * One method turns a bounds rectangle into a single float size.
 */
package unnamed;

import android.graphics.RectF;

/**
 * The size of a shape's corner, worked out from the shape's bounds (Material CornerSize).
 */
public interface RectSize {
    float getSize(RectF bounds);
}
