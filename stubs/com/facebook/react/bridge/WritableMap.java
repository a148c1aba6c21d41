// Stand-in for React Native's WritableMap (the host): a map that native code fills for JS.
package com.facebook.react.bridge;

public interface WritableMap {
    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void putNull(String key);

    void putMap(String key, WritableMap value);

    void putArray(String key, WritableArray value);
}
