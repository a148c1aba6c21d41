/*
 * Sets the starting alpha right after the superclass constructor, so the view is drawn at that
 * opacity from the start.
 */
package unnamed;

import android.view.View;

/**
 * The full-screen view that dims the screen behind a sheet; it starts at the given alpha.
 */
public class OverlayView extends View {
    public OverlayView(HostContext context, float initialAlpha) {
        super(context);
        setAlpha(initialAlpha);
    }
}
