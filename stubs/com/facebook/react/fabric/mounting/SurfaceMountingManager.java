// Stand-in for React Native's SurfaceMountingManager (com.facebook.react.fabric.mounting): applies
// Fabric mount operations to the views of one surface. a is a minified lambda body that runs one
// mount item on a view on the UI thread.
package com.facebook.react.fabric.mounting;

import android.view.View;

import unnamed.MountingItem;

public class SurfaceMountingManager {
    public static void a(int surfaceId, int reactTag, MountingItem item, View view) {
        item.execute(surfaceId, reactTag, view);
    }
}
