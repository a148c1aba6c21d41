/*
 * Wraps a full-size OverlayView whose clicks reach the given listener through a
 * DelegatingClickListener. handler starts unset and ratio is fixed at 0.3.
 */
package unnamed;

import android.view.ViewGroup;

public final class OverlayButton {
    public final OverlayView view;
    public OverlayHandler handler;
    public final float ratio = 0.3f;

    public OverlayButton(HostContext context, OverlayClickListener listener) {
        OverlayView overlayView = new OverlayView(context, 0.0F);
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayView.setOnClickListener(new DelegatingClickListener(2, listener));
        this.view = overlayView;
    }
}
