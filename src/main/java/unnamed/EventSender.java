/*
 * Two ways to deliver gesture events to JS: a named event with a map payload, or a ReanimatedEvent
 * object.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;

/**
 * Sends gesture handler events to JS: by name through the device event emitter, or to
 * Reanimated's worklets.
 */
public interface EventSender {
    void sendEvent(String eventName, WritableMap data);

    void dispatchEvent(ReanimatedEvent event);
}
