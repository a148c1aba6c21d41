/*
 * Holds the RecyclerView it serves, set once in the constructor and never changed afterwards.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The accessibility side of one RecyclerView (RecyclerViewAccessibilityDelegate), which its item
 * delegates consult.
 */
public final class RecyclerAccessibility {
    public final RecyclerView recyclerView;

    public RecyclerAccessibility(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
