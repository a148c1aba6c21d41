/*
 * An event aimed at one view on one surface, named topScreenLifecycle, whose payload carries only
 * its integer type code.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;

/**
 * A react-native-screens lifecycle event of one screen view; its type code says which change it
 * reports (7 follows a content size change).
 */
public final class ScreenLifecycleEvent extends Event<ScreenLifecycleEvent> {
    public final int type;

    public ScreenLifecycleEvent(int surfaceId, int viewTag, int type) {
        super(surfaceId, viewTag);
        this.type = type;
    }

    @Override
    public String getEventName() {
        return "topScreenLifecycle";
    }

    @Override
    public WritableMap getEventData() {
        // Each call builds a fresh map with a single entry, so a type of 7 sends {type: 7}.
        WritableMap data = Arguments.createMap();
        data.putInt("type", type);
        return data;
    }
}
