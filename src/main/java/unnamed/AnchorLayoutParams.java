/*
 * Margin layout params that also carry an anchor view id and an anchor gravity. Only the width and
 * height constructor sets them explicitly; the other constructors leave both at Java's default of
 * 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class AnchorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId;
    public int anchorGravity;

    public AnchorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnchorLayoutParams(int width, int height) {
        super(width, height);
        // -1 serves as the "no anchor" id here, unlike the 0 the other constructors leave.
        this.anchorId = -1;
        this.anchorGravity = 0;
    }

    public AnchorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnchorLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        super(layoutParams);
    }
}
