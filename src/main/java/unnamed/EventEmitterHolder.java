/*
 * Bundles what sending an event from a view needs, fixed at construction: the dispatcher that
 * takes the event, the React context of the view's surface, and the tag that tells which view the
 * event comes from.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;

/**
 * What a react-native-screens view sends its events through: the dispatcher, the React context of
 * its surface and the view's tag.
 */
public final class EventEmitterHolder {
    public final EventDispatcher eventDispatcher;
    public final ReactContext reactContext;
    public final int viewTag;

    public EventEmitterHolder(EventDispatcher eventDispatcher, ReactContext reactContext, int viewTag) {
        this.eventDispatcher = eventDispatcher;
        this.reactContext = reactContext;
        this.viewTag = viewTag;
    }
}
