/*
 * Wraps a context with a theme overlay and keeps the overlay's style id readable.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context with a theme overlay applied (androidx.appcompat ContextThemeWrapper), remembering
 * the overlay's style resource.
 */
public final class ThemeOverlayContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeOverlayContext(Context base, int themeResId) {
        super(base, themeResId);
        // Kept so code holding this context can tell which overlay was applied.
        this.themeResId = themeResId;
    }
}
