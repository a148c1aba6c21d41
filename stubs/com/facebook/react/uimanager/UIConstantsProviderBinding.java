// Stand-in for React Native's UIConstantsProviderBinding (com.facebook.react.uimanager): hands the
// UI constants to the bridgeless runtime.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.NativeMap;

public final class UIConstantsProviderBinding {
    private UIConstantsProviderBinding() {
    }

    /** Gives the default bubbling and direct event types. */
    public interface DefaultEventTypesProvider {
        NativeMap getDefaultEventTypes();
    }
}
