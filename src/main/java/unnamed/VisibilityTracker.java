/*
 * Tracks a set of virtual items inside a container and marks each one Visible, Prerender or
 * Hidden. The choice compares the item's container-relative rect with the container's drawing rect
 * and with a larger prerender rect around it. updateVisibility rechecks one given item, or every
 * tracked item when passed null.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

public final class VisibilityTracker extends ViewTracker {

    /**
     * Keeps insertion order, so a full pass visits items in the order they were added.
     */
    public final LinkedHashSet entries = new LinkedHashSet();

    public VisibilityTracker(FrameLayout containerView) {
        super(containerView);
    }

    @Override
    public final Collection getItems() {
        return this.entries;
    }

    @Override
    public final void updateVisibility(VirtualView2 virtualItem) {
        View view = this.view;
        Rect visible = this.visibleRect;
        view.getDrawingRect(visible);
        // An empty drawing rect, as before layout, leaves every item's state unchanged.
        if (!visible.isEmpty()) {
            Rect prerender = this.prerenderRect;
            prerender.set(visible);
            double scale = this.prerenderScale;
            // Negative insets grow the rect by scale times its size on each side. A 1000×2000
            // visible rect with scale 0.5 becomes a 2000×4000 prerender rect centred on it.
            int insetX = (int) (-((double) prerender.width()) * scale);
            int insetY = (int) (-((double) prerender.height()) * scale);
            prerender.inset(insetX, insetY);
            // Passing null rechecks every tracked entry.
            Iterable iterableCopy = virtualItem != null ? (Collection) Collections.singletonList(virtualItem) : CollectionUtils.toList(this.entries);
            for (VirtualView2 viewportEntry : (Iterable<VirtualView2>) iterableCopy) {
                Rect viewportRect = viewportEntry.getContainerRelativeRect();
                VisibilityState state;
                Rect rect;
                // Visible is tested first, so an item that meets both rects is Visible and gets
                // the visible rect.
                if (Rect.intersects(viewportRect, visible)) {
                    state = VisibilityState.Visible;
                    rect = visible;
                } else if (Rect.intersects(viewportRect, prerender)) {
                    state = VisibilityState.Prerender;
                    rect = prerender;
                } else {
                    state = VisibilityState.Hidden;
                    // Items outside both rects get hiddenRect as their rect.
                    rect = this.hiddenRect;
                }
                viewportEntry.setVisibility(state, rect);
            }
        }
    }

}
