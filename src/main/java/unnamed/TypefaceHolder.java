/*
 * Tracks the typeface set on a view's text paint and makes the view measure and draw again on
 * request. updateTypeface touches the paint only when a different typeface arrives, and refresh
 * requests layout and a redraw.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

/**
 * The typeface a view draws its text with, and the view to lay out again when it changes (the text
 * helper of a material component).
 */
public final class TypefaceHolder {
    public final View view;
    public final TextPaint paint;
    /**
     * Null until the first update. It is compared by reference, so an equal but distinct Typeface
     * object still counts as a change.
     */
    public Typeface typeface;

    public TypefaceHolder(View view, TextPaint paint) {
        this.view = view;
        this.paint = paint;
    }

    /** Takes the typeface; false when it is the one already in use. */
    public boolean updateTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        this.paint.setTypeface(typeface);
        return true;
    }

    /** Measures and draws the text again; forced also when the view's size looks unchanged. */
    public void refresh(boolean force) {
        // Without force, layout is requested only for a view that is already laid out; invalidate
        // runs in every case.
        if (force || this.view.isLaidOut()) {
            this.view.requestLayout();
        }
        this.view.invalidate();
    }
}
