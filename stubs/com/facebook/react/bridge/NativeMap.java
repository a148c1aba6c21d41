// Stand-in for React Native's NativeMap (com.facebook.react.bridge): a map handed to the C++ side;
// here held in Java.
package com.facebook.react.bridge;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class NativeMap {
    private final Map<String, Object> values;

    public NativeMap(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
