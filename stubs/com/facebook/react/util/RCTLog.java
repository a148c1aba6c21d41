// Stand-in for React Native's RCTLog (the host): the JS module that shows native logs in the JS
// console.
package com.facebook.react.util;

import com.facebook.react.bridge.JavaScriptModule;

public interface RCTLog extends JavaScriptModule {
    void logIfNoNativeHook(String level, String message);
}
