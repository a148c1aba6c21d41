// Stand-in for React Native's uimanager Event (the host): an event of one view (its surface and
// tag) that is sent to JS under its event name with its data.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public abstract class Event<T extends Event<T>> {
    private final int surfaceId;
    private final int viewTag;
    private final long timestampMs;

    protected Event(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        // Wall-clock time here; React Native's Event stamps SystemClock.uptimeMillis(), a
        // different time scale.
        this.timestampMs = System.currentTimeMillis();
    }

    public final int getSurfaceId() {
        return surfaceId;
    }

    public final int getViewTag() {
        return viewTag;
    }

    public final long getTimestampMs() {
        return timestampMs;
    }

    /** The name JS knows the event by, e.g. "topChange". */
    public abstract String getEventName();

    /** The payload sent to JS. */
    public abstract WritableMap getEventData();
}
