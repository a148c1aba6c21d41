/*
 * A frame layout that a scroll container's trackers measure and classify. getContainerRelativeRect
 * sums offsets up the parent chain to place the view in content coordinates. setVisibility records
 * the chosen state together with the rect it was judged against.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * React Native's experimental VirtualView: a view inside a scroll container whose trackers tell
 * it whether it is visible, prerendered or hidden, so hidden ones can drop their children.
 */
public class VirtualView2 extends FrameLayout {
    private final String virtualViewID;
    /**
     * Reused by every call to getContainerRelativeRect, so a caller that keeps the returned rect
     * past the next call must copy it.
     */
    private final Rect containerRelativeRect = new Rect();
    /** The last state set, or null before the first. */
    public VisibilityState mode;
    /** The rect the last state was decided against. */
    public final Rect thresholdRect = new Rect();

    public VirtualView2(Context context, String virtualViewID) {
        super(context);
        this.virtualViewID = virtualViewID;
    }

    public String getVirtualViewID() {
        return virtualViewID;
    }

    /** This view's bounds in the coordinates of its scroll container's content. */
    public Rect getContainerRelativeRect() {
        int left = getLeft();
        int top = getTop();
        ViewParent parent = getParent();
        // Stops at the first ScrollAware or NestedScrollMarker ancestor, whose own offset is left
        // out, or when the parent is no longer a View. Example: a left of 10 inside a child at 20
        // inside the container gives 30.
        while (parent instanceof View && !(parent instanceof ScrollAware) && !(parent instanceof NestedScrollMarker)) {
            View parentView = (View) parent;
            left += parentView.getLeft();
            top += parentView.getTop();
            parent = parentView.getParent();
        }
        containerRelativeRect.set(left, top, left + getWidth(), top + getHeight());
        return containerRelativeRect;
    }

    /** Takes the state a tracker decided and the rect it was decided against. */
    public void setVisibility(VisibilityState state, Rect threshold) {
        mode = state;
        // The threshold is copied into this view's own rect, so the tracker may go on reusing the
        // rect it passed.
        thresholdRect.set(threshold);
    }
}
