// Stand-in for React Native's TracingState (com.facebook.react.devsupport.inspector): whether the
// performance tracer runs, and for whom.
package com.facebook.react.devsupport.inspector;

public enum TracingState {
    DISABLED,
    ENABLED_IN_BACKGROUND_MODE,
    ENABLED_IN_CDP_MODE
}
