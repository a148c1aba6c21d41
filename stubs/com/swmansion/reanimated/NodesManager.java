// Stand-in for Reanimated's NodesManager (com.swmansion.reanimated): receives the view events that
// worklet event handlers listen to, and hands each to the handlers registered for its name.
package com.swmansion.reanimated;

import com.facebook.react.uimanager.events.Event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NodesManager {
    /** A worklet-side handler of one event name. */
    public interface EventHandler {
        void onEvent(Event event);
    }

    private final Map<String, List<EventHandler>> handlers = new ConcurrentHashMap<>();

    public void registerEventHandler(String eventName, EventHandler handler) {
        handlers.computeIfAbsent(eventName, name -> new CopyOnWriteArrayList<>()).add(handler);
    }

    /** Passes the event to the handlers of its name; an event nobody listens to is dropped. */
    public void onEventDispatch(Event event) {
        List<EventHandler> forName = handlers.get(event.getEventName());
        if (forName != null) {
            for (EventHandler handler : forName) {
                handler.onEvent(event);
            }
        }
    }
}
