package unnamed;

import android.view.View;

/**
 * Offers a child view to a drag helper, which captures it when it may.
 */
public interface ViewActions {
    /** True when the view was taken for dragging. */
    boolean tryAccept(View view);
}
