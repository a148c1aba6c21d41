/*
 * Static helper that looks up the surface that a React context's views belong to.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ThemedReactContext;

/**
 * React Native's UIManagerHelper, for the calls that the files make.
 */
public final class UiManagerHelpers {
    private UiManagerHelpers() {
    }

    /** The surface of the context's views; -1 (no surface) for a context that belongs to none. */
    public static int getSurfaceId(ReactContext context) {
        // Only a ThemedReactContext carries a surface id; every other ReactContext yields -1.
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }
}
