/*
 * Starts the animation handed over when the final image is set, and does nothing when that
 * animatable is null.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimateOnFinalImageListener extends ImageLoadListener {
    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}
