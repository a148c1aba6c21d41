/*
 * Base class for snapping: attachToRecyclerView only stores the view, and subclasses compute the x
 * and y offsets that bring a given view onto the snap point.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a RecyclerView so that one item sits at the snap point after a fling (SnapHelper).
 */
public abstract class SnapHelper {
    public RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The x and y distance that would bring targetView onto the snap point. */
    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);
}
