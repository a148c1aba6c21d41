/*
 * Lets callers ask a view to redraw its content or to remeasure itself.
 */
package unnamed;

/**
 * A view that can redo its content (refresh) or its layout (View.requestLayout).
 */
public interface LayoutView {
    void refresh();

    void requestLayout();
}
