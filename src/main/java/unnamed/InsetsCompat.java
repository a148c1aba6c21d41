/*
 * Wraps platform WindowInsets and exposes its system-window insets for the left, right and bottom
 * edges; no top accessor is provided.
 */
package unnamed;

import android.view.WindowInsets;

/**
 * Window insets as a listener sees them; the sides are the system-window insets.
 */
public final class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
