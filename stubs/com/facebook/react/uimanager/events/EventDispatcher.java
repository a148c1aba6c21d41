// Stand-in for React Native's EventDispatcher (the host): takes view events and hands them, in
// order, to its listeners (the stand-in's way to JS).
package com.facebook.react.uimanager.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    /** What receives each dispatched event. */
    public interface Listener {
        void onEventDispatch(Event event);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void dispatchEvent(Event event) {
        for (Listener listener : listeners) {
            listener.onEventDispatch(event);
        }
    }
}
