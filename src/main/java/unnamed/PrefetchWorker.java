/*
 * Passes a scroll delta to the view's prefetch registry, held in its i0 field, only while the view
 * is attached to a window; a detached view keeps its earlier vector.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Schedules item prefetch while a RecyclerView scrolls (GapWorker).
 */
public final class PrefetchWorker {
    /** postFromTraversal: records the scroll direction that the next prefetch follows. */
    public final void postPrefetch(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.isAttachedToWindow()) {
            recyclerView.i0.setPrefetchVector(dx, dy);
        }
    }
}
