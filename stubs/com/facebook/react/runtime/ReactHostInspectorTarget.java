// Stand-in for React Native's ReactHostInspectorTarget (com.facebook.react.runtime): the host's
// target for the DevTools inspector, which its tracing-state listener tells of changes
// (onTracingStateChanged).
package com.facebook.react.runtime;

import com.facebook.react.devsupport.inspector.TracingState;

public class ReactHostInspectorTarget {
    public volatile TracingState tracingState = TracingState.DISABLED;
    public volatile boolean screenshotsEnabled;

    /** Records the tracing state that the inspector reported. */
    public static void onTracingStateChanged(ReactHostInspectorTarget target, TracingState state, boolean screenshotsEnabled) {
        target.tracingState = state;
        target.screenshotsEnabled = screenshotsEnabled;
    }
}
