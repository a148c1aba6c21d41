/*
 * Callers get the loaded Typeface through onTypefaceChanged, the only declared method.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Told when a font that was being loaded is ready (material's TextAppearanceFontCallback).
 */
public interface StateSink {
    void onTypefaceChanged(Typeface typeface);
}
