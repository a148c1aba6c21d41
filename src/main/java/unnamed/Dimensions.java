/*
 * Converts between pixels and dp using the system display density rather than any particular
 * context's density.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Converts screen pixels to density-independent pixels.
 */
public final class Dimensions {
    private Dimensions() {
    }

    /** Density-independent pixels to screen pixels (React Native PixelUtil.toPixelFromDIP). */
    public static float toPixels(float dp) {
        // At density 2.0, for example, 10 dp gives 20 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Screen pixels to density-independent pixels (React Native PixelUtil.toDIPFromPixel). */
    public static float toDips(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    public static double pxToDp(int px) {
        // The division is in floating point because density is a float, so 3 px at density 2.0
        // gives 1.5.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
