// Stand-in for React Native's Arguments (the host): makes the maps that native code hands to JS.
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        // A JavaOnlyMap here; React Native's Arguments.createMap gives a WritableNativeMap backed
        // by C++.
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    /** The map as a NativeMap for the C++ side. */
    public static NativeMap makeNativeMap(java.util.Map<String, Object> map) {
        return new NativeMap(map);
    }
}
