// Stand-in for Fresco's PreverificationHelper: tells whether a decode asks for hardware bitmaps.
package com.facebook.imagepipeline.platform;

import android.graphics.Bitmap;

public class PreverificationHelper {
    public boolean shouldUseHardwareBitmapConfig(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }
}
