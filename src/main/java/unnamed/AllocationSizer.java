/*
 * Estimates a decoded bitmap's byte size from its dimensions and pixel config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The byte size of the bitmap that a decode will allocate (Fresco's decoder getBitmapSize).
 */
public final class AllocationSizer {

    /** width x height x bytes per pixel of the options' preferred config (ARGB_8888 when unset). */
    public int sizeFor(int width, int height, BitmapFactory.Options options) {
        // BitmapFactory decodes as ARGB_8888 when no preferred config is set, hence this default.
        Bitmap.Config config = options.inPreferredConfig != null ? options.inPreferredConfig : Bitmap.Config.ARGB_8888;
        int bytesPerPixel;
        switch (config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            // ARGB_8888, HARDWARE and any other config count as 4 bytes.
            default:
                bytesPerPixel = 4;
                break;
        }
        // For example, 1000 x 500 in RGB_565 gives 1,000,000 bytes. The product is int arithmetic,
        // so it wraps past Integer.MAX_VALUE, as 30000 x 30000 at 4 bytes would.
        return width * height * bytesPerPixel;
    }
}
