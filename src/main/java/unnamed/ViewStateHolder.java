/*
 * Mutable holder of per-view state: progress and flags, offsets, size and gravity, start, end and
 * current values, a target view, and start and end name sets.
 */
package unnamed;

import android.view.View;

public final class ViewStateHolder {
    public float progress;
    public boolean animating;
    public boolean isReversed;

    public int offsetX;
    public int offsetY;
    public int sizeWidth;
    public int sizeHeight;
    public int gravity;

    public Object startValue;
    public Object endValue;
    public Object currentValue;
    public View targetView;

    public Boolean startFlag;
    public Boolean endFlag;

    public NameSet startAnimator;
    public NameSet endAnimator;
}
