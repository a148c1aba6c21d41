// Stand-in for React Native's ReadableArray (the host): an array that JS hands to native code.
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    double getDouble(int index);

    ReadableType getType(int index);

    String getString(int index);

    boolean isNull(int index);
}
