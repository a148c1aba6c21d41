/*
 * Gives controller listeners an empty default for the final-image event.
 */
package unnamed;

import android.graphics.drawable.Animatable;

/**
 * Base listener of a Drawee controller (Fresco BaseControllerListener): ignores every event until a subclass overrides it.
 */
public class ImageLoadListener {
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The base listener takes no action on a final image; subclasses override this.
    }
}
