/*
 * Shared state for trackers that decide, from the container's bounds, which VirtualViews to keep.
 * Subclasses hold the tracked set and compute each view's state. onChange re-registers a view
 * whose position changed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Collection;

/**
 * The state of a scroll container's VirtualViews for trackers that add and remove views
 * themselves (React Native's VirtualViewContainerState, experimental version): the container, its
 * visible bounds, the prerender bounds grown around them by prerenderRatio, and the empty bounds
 * that hidden views are measured against.
 */
public abstract class BaseVisibilityTracker {
    public final View containerView;
    public final Rect visibleBounds = new Rect();
    public final Rect prerenderBounds = new Rect();
    public final Rect hiddenBounds = new Rect();
    public double prerenderRatio = ViewTracker.DEFAULT_PRERENDER_RATIO;

    public BaseVisibilityTracker(View containerView) {
        this.containerView = containerView;
    }

    /** The VirtualViews tracked. */
    public abstract Collection getItems();

    /** Starts tracking the view and sets its state. */
    public abstract void addItem(VirtualView2 virtualView);

    /** Stops tracking the view. */
    public abstract void removeItem(VirtualView2 virtualView);

    /** Sets the state of the given view, or of every view whose state changed when it is null. */
    public abstract void updateVisibility(VirtualView2 virtualView);

    /** A VirtualView was added or moved: track it again where it is now, and set its state. */
    public void onChange(VirtualView2 virtualView) {
        // Removing first keeps a moved view from being tracked twice or under its old position; a
        // view not yet tracked is simply added.
        if (getItems().contains(virtualView)) {
            removeItem(virtualView);
        }
        addItem(virtualView);
    }
}
