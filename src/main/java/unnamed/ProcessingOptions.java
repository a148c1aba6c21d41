/*
 * Allocates a bitmap of the given size and config and hands it out wrapped in a
 * CloseableReference; Bitmap.createBitmap rejects a width or height of zero or less.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Creates bitmaps wrapped in closeable references (Fresco PlatformBitmapFactory).
 */
public class ProcessingOptions {
    public CloseableReference createBitmap(int width, int height, Bitmap.Config config) {
        return CloseableReference.of(Bitmap.createBitmap(width, height, config));
    }
}
