package unnamed;

public final class ViewRunnable implements Runnable {
    public final int i;
    public final LayoutView view;

    public ViewRunnable(LayoutView view, int i) {
        this.i = i;
        this.view = view;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 both refresh the view, and any other code only requests a layout pass.
        switch (this.i) {
            case 0:  this.view.refresh();
                return;
            case 1:  this.view.refresh();
                return;
            default:  this.view.requestLayout();
        }
    }
}
