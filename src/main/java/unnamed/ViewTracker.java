/*
 * Keeps the VirtualViews of one scroll container and the rects their states are judged against;
 * subclasses supply the collection and the rule that turns rects into a state. onChange adds a
 * view at most once and then asks updateVisibility about that view alone. remove only drops the
 * view from the collection and leaves its last state as it was.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Collection;

/**
 * The state of a scroll container's VirtualViews (React Native's VirtualViewContainerState): the
 * container, its visible rect, the prerender rect grown around it by prerenderScale, and the empty
 * rect that hidden views are measured against.
 */
public abstract class ViewTracker {
    /** The default prerender ratio (React Native's virtualViewPrerenderRatio flag). */
    public static final double DEFAULT_PRERENDER_RATIO = 5.0;

    public final View view;
    public final Rect visibleRect = new Rect();
    public final Rect prerenderRect = new Rect();
    public final Rect hiddenRect = new Rect();
    /**
     * Mutable scale for growing the prerender rect around the visible rect, starting at
     * DEFAULT_PRERENDER_RATIO.
     */
    public double prerenderScale = DEFAULT_PRERENDER_RATIO;

    public ViewTracker(View view) {
        this.view = view;
    }

    /** The VirtualViews tracked. */
    public abstract Collection getItems();

    /** Sets the state of the given view, or of every view when it is null. */
    public abstract void updateVisibility(VirtualView2 virtualView);

    /** A VirtualView was added or moved: track it and set its state. */
    public void onChange(VirtualView2 virtualView) {
        // The contains check stops a view that is reported again after a move from being tracked
        // twice, even when the collection is a list.
        if (!getItems().contains(virtualView)) {
            getItems().add(virtualView);
        }
        updateVisibility(virtualView);
    }

    public void remove(VirtualView2 virtualView) {
        getItems().remove(virtualView);
    }
}
