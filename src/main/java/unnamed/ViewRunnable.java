/*
 * Posts view work by kind: kinds 0 and 1 call refresh, and any other kind requests layout.
 */
package unnamed;

public final class ViewRunnable implements Runnable {
    public final int kind;
    public final LayoutView view;

    public ViewRunnable(LayoutView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:  this.view.refresh();
                return;
            case 1:  this.view.refresh();
                return;
            default:  this.view.requestLayout();
        }
    }
}
