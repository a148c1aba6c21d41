/*
 * Adapts Android's view click callback to an OverlayClickListener, so a view can report its clicks
 * to a listener whose method takes no view argument.
 */
package unnamed;

import android.view.View;

/**
 * A click listener that hands each click to its listener; kind tells which view made it.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final OverlayClickListener listener;

    public DelegatingClickListener(int kind, OverlayClickListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onOverlayClick();
    }
}
