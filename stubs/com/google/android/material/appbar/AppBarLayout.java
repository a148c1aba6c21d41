// Stands in for com.google.android.material.appbar.AppBarLayout and its BaseBehavior, under the app's minified member names (F = setHeaderTopBottomOffset).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Moves the app bar up and down inside its CoordinatorLayout. */
    public static class BaseBehavior<T extends AppBarLayout> {
        /** The offset applied to the header's top and bottom. */
        public int topAndBottomOffset;

        /**
         * setHeaderTopBottomOffset: moves the header to newOffset and returns the distance consumed
         * (old offset minus new offset).
         */
        public int F(CoordinatorLayout parent, T header, int newOffset) {
            int current = this.topAndBottomOffset;
            if (current == newOffset) {
                return 0;
            }
            // Moves the header by the raw offset; Material's behavior also clamps it to the scroll
            // range and notifies offset-changed listeners.
            header.offsetTopAndBottom(newOffset - current);
            this.topAndBottomOffset = newOffset;
            return current - newOffset;
        }
    }
}
