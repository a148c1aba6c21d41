/*
 * Tracks which virtual views inside a container are visible, prerendered or hidden, and tells each
 * view its state. The prerender area is the container's visible rect grown on each side by
 * prerenderRatio. addItem inserts a view and classifies that view alone; updateVisibility with
 * null queries the whole hierarchy and diffs the result against three id sets, calling only views
 * whose state changed. removeItem drops the view from the hierarchy and from all three sets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class VisibilityTracker2 extends BaseVisibilityTracker {
    public final ViewHierarchy hierarchy;

    public Set visibleIds;
    public Set renderedIds;
    public Set prerenderedIds;

    public VisibilityTracker2(FrameLayout container) {
        super(container);

        // True only for a ScrollAware container that is not a NestedScrollMarker.
        boolean nestedContainer = !(container instanceof NestedScrollMarker) && container instanceof ScrollAware;
        this.hierarchy = new ViewHierarchy(nestedContainer);
        // Insertion-ordered sets: visibleIds holds visible ids, prerenderedIds prerender-only ids,
        // and renderedIds ids that are either.
        this.prerenderedIds = new LinkedHashSet();
        this.renderedIds = new LinkedHashSet();
        this.visibleIds = new LinkedHashSet();
    }

    @Override
    public final Collection getItems() {
        return this.hierarchy;
    }

    @Override
    public final void addItem(VirtualView2 virtualView) {
        this.hierarchy.insert(virtualView);
        this.updateVisibility(virtualView);
    }

    @Override
    public final void removeItem(VirtualView2 virtualView) {
        ((ViewHierarchy) this.getItems()).remove(virtualView);
        this.renderedIds.remove(virtualView.getVirtualViewID());
        this.prerenderedIds.remove(virtualView.getVirtualViewID());
        this.visibleIds.remove(virtualView.getVirtualViewID());
    }

    @Override
    public final void updateVisibility(VirtualView2 virtualView) {
        Set visibleAdded;
        Set visibleRemoved;
        Set needsPrerender;
        Set prerenderedAdded;
        View root = this.containerView;
        Rect lastVisible = this.visibleBounds;
        // getDrawingRect gives the container's visible bounds in its own coordinates, scroll
        // offset included.
        root.getDrawingRect(lastVisible);
        if (lastVisible.isEmpty()) {
            this.prerenderBounds.set(lastVisible);
        } else {
            // Grow the visible rect by the prerender ratio on every side.
            this.prerenderBounds.set(lastVisible);
            // Negative insets grow the rect; for a visible rect of (0,0,1000,2000) and a ratio of
            // 0.5 this gives (-500,-1000,1500,3000), with the int casts truncating fractions.
            this.prerenderBounds.inset((int) (-this.prerenderBounds.width() * this.prerenderRatio), (int) (-this.prerenderBounds.height() * this.prerenderRatio));
        }
        Rect lastPrerendered = this.prerenderBounds;
        VisibilityState newState;
        Rect visibleRect;
        Rect prerenderRect;
        if (virtualView != null) {
            Rect changedViewport = virtualView.getContainerRelativeRect();
            // The visible rect is tested first, so a view overlapping both rects counts as
            // Visible.
            if (Rect.intersects(changedViewport, lastVisible)) {
                newState = VisibilityState.Visible;
                visibleRect = lastVisible;
                prerenderRect = lastVisible;
            } else if (Rect.intersects(changedViewport, lastPrerendered)) {
                newState = VisibilityState.Prerender;
                visibleRect = lastVisible;
                prerenderRect = lastPrerendered;
            } else {
                newState = VisibilityState.Hidden;
                visibleRect = lastVisible;
                prerenderRect = this.hiddenBounds;
            }

            // A visible view receives the visible rect and a hidden one hiddenBounds.
            virtualView.setVisibility(newState, prerenderRect);
            switch (newState) {
                // Each branch keeps the set invariant: a visible view sits in renderedIds and
                // visibleIds, a prerendered one in renderedIds and prerenderedIds, and a hidden
                // one in none.
                case Visible:
                    this.renderedIds.add(virtualView.getVirtualViewID());
                    this.prerenderedIds.remove(virtualView.getVirtualViewID());
                    this.visibleIds.add(virtualView.getVirtualViewID());
                    break;
                case Prerender:
                    this.renderedIds.add(virtualView.getVirtualViewID());
                    this.prerenderedIds.add(virtualView.getVirtualViewID());
                    this.visibleIds.remove(virtualView.getVirtualViewID());
                    break;
                case Hidden:
                    this.renderedIds.remove(virtualView.getVirtualViewID());
                    this.prerenderedIds.remove(virtualView.getVirtualViewID());
                    this.visibleIds.remove(virtualView.getVirtualViewID());
                    break;
                default:
                    Unreachable.fail();
            }

        } else {
            ViewHierarchy hierarchy = this.hierarchy;

            prerenderRect = lastPrerendered;
            visibleRect = lastVisible;

            ViewQuery query = hierarchy.createQuery(visibleRect, "");
            HashSet currentlyVisible = new HashSet();
            ViewHierarchy.collectIds(hierarchy.root, query, currentlyVisible);

            query = hierarchy.createQuery(prerenderRect, "");
            Set currentlyVisiblePrerendered = new HashSet();
            ViewHierarchy.collectIds(hierarchy.root, query, currentlyVisiblePrerendered);

            // For example, ids {a,b} in the visible rect and {a,b,c} in the grown rect leave {c}
            // needing prerender only.
            needsPrerender = SetOps.minus(currentlyVisiblePrerendered, currentlyVisible);
            // The diffs use the sets stored by the last full pass: visibleIds held the visible
            // ids, prerenderedIds the prerender-only ids, renderedIds everything in the grown rect.
            // Views whose state did not change get no call.
            visibleAdded = SetOps.minus(currentlyVisible, this.visibleIds);
            prerenderedAdded = SetOps.minus(needsPrerender, this.prerenderedIds);
            // For example, with a previous visible set {a}, prerender set {b} and rendered set
            // {a,b}, and now {b} visible in a grown set {b,c}, visibleAdded is {b},
            // prerenderedAdded is {c} and the removed set is {a}.
            visibleRemoved = SetOps.minus(this.renderedIds, currentlyVisiblePrerendered);

            Iterator iterator;
            for (iterator = visibleAdded.iterator(); iterator.hasNext(); ) {
                String vId = (String) iterator.next();
                VirtualView2 view = hierarchy.findById(vId);
                // An id that no longer resolves to a view is skipped without a call.
                if (view != null) {
                    view.setVisibility(VisibilityState.Visible, visibleRect);
                }
            }

            for (iterator = prerenderedAdded.iterator(); iterator.hasNext(); ) {
                String vId = (String) iterator.next();
                VirtualView2 view = hierarchy.findById(vId);
                if (view != null) {
                    view.setVisibility(VisibilityState.Prerender, prerenderRect);
                }
            }

            for (iterator = visibleRemoved.iterator(); iterator.hasNext(); ) {
                String vId = (String) iterator.next();
                VirtualView2 view = hierarchy.findById(vId);
                if (view != null) {
                    view.setVisibility(VisibilityState.Hidden, this.hiddenBounds);
                }
            }

            // The new sets become the baseline the next pass diffs against, keeping the same
            // assignment: visible ids in visibleIds, prerender-only ids in prerenderedIds.
            this.visibleIds = currentlyVisible;
            // Copies, so later changes to these sets do not alter the locals used in this pass.
            this.prerenderedIds = CollectionsKt.toMutableSet(needsPrerender);
            this.renderedIds = CollectionsKt.toMutableSet(currentlyVisiblePrerendered);
        }
    }
}
