package unnamed;

import android.graphics.Bitmap;

/**
 * A pool of bitmaps that decoding reuses as inBitmap (Fresco BitmapPool).
 */
public interface PooledBitmaps {
    /** A bitmap of at least size bytes, from the pool or new. */
    Bitmap get(int size);

    /** Gives the bitmap back to the pool. */
    void release(Bitmap bitmap);
}
