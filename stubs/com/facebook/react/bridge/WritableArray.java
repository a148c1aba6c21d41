// Stand-in for React Native's WritableArray (the host): an array that native code fills for JS.
package com.facebook.react.bridge;

public interface WritableArray {
    void pushInt(int value);

    void pushString(String value);

    void pushMap(WritableMap value);

    void pushLong(long value);

    void pushDouble(double value);

    void pushBoolean(boolean value);

    void pushNull();

    void pushArray(WritableArray value);
}
