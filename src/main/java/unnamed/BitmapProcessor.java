/*
 * Contract: turn a Bitmap and options into a CloseableReference, and expose a cache key and a
 * name.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    CloseableReference transform(Bitmap sourceBitmap, ProcessingOptions options);

    CacheHandle getCacheKey();

    String getName();
}
