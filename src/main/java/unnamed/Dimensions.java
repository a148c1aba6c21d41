package unnamed;

import android.content.res.Resources;

/**
 * Converts screen pixels to density-independent pixels.
 */
public final class Dimensions {
    private Dimensions() {
    }

    public static double pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
