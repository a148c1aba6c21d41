// Stand-in for React Native's WritableMap (the host): a map that native code fills for JS.
package com.facebook.react.bridge;

public interface WritableMap {
    void putDouble(String key, double value);
}
