// Stands in for com.google.android.material.bottomsheet.BottomSheetBehavior under the app's minified member names (N = the sheet state).
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.WeakHashMap;

public class BottomSheetBehavior<V extends View> {
    /** Behaviors by sheet view, standing in for the CoordinatorLayout params that hold them. */
    private static final WeakHashMap<View, BottomSheetBehavior<?>> BEHAVIORS = new WeakHashMap<>();

    /** The sheet state (state): 3 expanded, 4 collapsed, 5 hidden. */
    public int N = 4;

    /** The behavior attached to the view, created on first use. */
    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        BottomSheetBehavior<?> behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            // Any view gets a behavior here; Material's from throws IllegalArgumentException when
            // the view's CoordinatorLayout params hold no BottomSheetBehavior.
            behavior = new BottomSheetBehavior<V>();
            BEHAVIORS.put(view, behavior);
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setState(int state) {
        this.N = state;
    }
}
