// Stand-in for React Native's ReactMarker (com.facebook.react.bridge): records start-up performance
// markers; the stand-in writes each to the log.
package com.facebook.react.bridge;

import android.util.Log;

public final class ReactMarker {
    private ReactMarker() {
    }

    public static void logMarker(ReactMarkerConstants name, int instanceKey) {
        Log.d("ReactMarker", name + " (instance " + instanceKey + ") at " + System.currentTimeMillis());
    }
}
