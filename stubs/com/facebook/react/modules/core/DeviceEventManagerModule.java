// Stand-in for React Native's DeviceEventManagerModule (the host): only its JS module interface,
// RCTDeviceEventEmitter, which sends named events to JS listeners.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    /** The JS event emitter: emit(name, data) reaches every JS listener of that event name. */
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
