/*
 * Converts pixel sizes to dp and sends them to a Fabric view's state as one map update. The
 * StateWrapper here is React Native's, from the import, not this package's class of that name.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.StateWrapper;

/**
 * Writes a react-native-screens view's frame size and content offset into its Fabric state, in dp.
 */
public final class StateWrapperUpdater {
    private StateWrapperUpdater() {
    }

    /**
     * Puts the given values (pixels, converted with density) into the state; a null value is left
     * out. mask has a bit set for each value the caller left out, as in Kotlin's default-argument
     * calls; those are the null ones. A view without state yet is skipped.
     */
    public static void updateState(StateWrapper stateWrapper, float density, Integer width, Integer height, Integer offsetX, Integer offsetY, int mask) {
        if (stateWrapper == null) {
            return;
        }
        // Only non-null values get keys, so a call with all four null still sends an empty map.
        WritableMap map = Arguments.createMap();
        if (width != null) {
            // Integer divided by float gives a float, which is widened to double. For example,
            // width 1080 at density 2.75 gives about 392.7.
            map.putDouble("frameWidth", width / density);
        }
        if (height != null) {
            map.putDouble("frameHeight", height / density);
        }
        if (offsetX != null) {
            map.putDouble("contentOffsetX", offsetX / density);
        }
        if (offsetY != null) {
            map.putDouble("contentOffsetY", offsetY / density);
        }
        stateWrapper.updateState(map);
    }
}
