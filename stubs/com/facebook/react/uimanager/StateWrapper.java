// Stand-in for React Native's StateWrapper (com.facebook.react.uimanager): the Fabric state of one
// view, which native code updates.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.WritableMap;

public interface StateWrapper {
    void updateState(WritableMap map);
}
