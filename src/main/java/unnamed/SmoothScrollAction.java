/*
 * Holds one pending scroll request that a subclass fills in, and hands it to
 * recyclerView.flinger.smoothScrollBy at most once per change.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The next scroll a smooth scroller asks for (RecyclerView.SmoothScroller.Action); runs only when
 * changed.
 */
public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public int time = Integer.MIN_VALUE;
    public Interpolator interpolator;
    public boolean changed;

    public final void runIfNecessary(RecyclerView recyclerView) {
        // changed is cleared after the call, so a second run before a new change does nothing.
        if (this.changed) {
            recyclerView.flinger.smoothScrollBy(this.dx, this.dy, this.time, this.interpolator);
            this.changed = false;
        }
    }
}
