/*
 * Keeps one captured view and a drag state per view. captureView moves the capture and updates the
 * states; getViewState reads a state back.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Tracks which child view is being dragged and the state of each view it touched: 0 idle, 1
 * dragging, 2 settling.
 */
public final class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /**
     * Weak keys let views that are gone be garbage-collected without being removed explicitly.
     */
    private final WeakHashMap<View, Integer> states = new WeakHashMap<>();
    public View capturedView;

    /** A view can be captured while it is shown and enabled. */
    public static boolean canCapture(View view) {
        return view != null && view.getVisibility() == View.VISIBLE && view.isEnabled();
    }

    public int getViewState(View view) {
        Integer state = this.states.get(view);
        // A view that was never captured reads as idle.
        return state == null ? STATE_IDLE : state;
    }

    /** Makes the view the dragged one; the view it replaces goes back to idle. */
    public void captureView(View view) {
        // Capturing the same view again keeps it dragging instead of marking it idle first.
        if (this.capturedView != null && this.capturedView != view) {
            this.states.put(this.capturedView, STATE_IDLE);
        }
        this.capturedView = view;
        this.states.put(view, STATE_DRAGGING);
    }
}
