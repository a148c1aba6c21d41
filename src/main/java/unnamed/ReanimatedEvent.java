/*
 * An abstract React Native event for one view, built from the surface id and view tag, which it
 * passes unchanged to Event.
 */
package unnamed;

import com.facebook.react.uimanager.events.Event;

/**
 * A gesture handler event of one view that can be handed to Reanimated's worklets.
 */
public abstract class ReanimatedEvent extends Event<ReanimatedEvent> {
    public ReanimatedEvent(int surfaceId, int viewTag) {
        super(surfaceId, viewTag);
    }
}
