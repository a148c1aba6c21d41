/*
 * Collects optional drawable settings and applies only the ones that were set; a null drawable is
 * left alone.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

// A value of -1 leaves the matching drawable attribute untouched
public final class DrawableAttributes {
    public boolean colorFilterSet;
    public ColorFilter colorFilter;
    public int alpha = -1;
    public int dither = -1;
    public int filterBitmap = -1;

    public final void applyTo(Drawable drawable) {
        if (drawable != null) {
            int alpha = this.alpha;
            if (alpha != -1) {
                drawable.setAlpha(alpha);
            }
            if (this.colorFilterSet) {
                // mutate gives this drawable its own state, so the filter does not reach other
                // drawables that share the same resource state.
                drawable.mutate();
                drawable.setColorFilter(this.colorFilter);
            }
            int dither = this.dither;
            if (dither != -1) {
                // Any nonzero flag enables, so 1 or 2 gives true and 0 gives false.
                drawable.setDither(dither != 0);
            }
            int filterBitmap = this.filterBitmap;
            if (filterBitmap != -1) {
                drawable.setFilterBitmap(filterBitmap != 0);
            }
        }
    }
}
