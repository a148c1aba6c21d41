// Stands in for com.google.android.material.sidesheet.SideSheetBehavior under the app's minified member names (a = the sheet delegate, h = the sheet state).
package com.google.android.material.sidesheet;

import android.view.View;

import unnamed.SheetDelegate;

public class SideSheetBehavior<V extends View> {
    /** The edge the sheet is attached to (sheetDelegate); the right edge by default. */
    public SheetDelegate a = new SheetDelegate(false);
    /** The sheet state (state): 3 expanded, 5 hidden. */
    public int h = 3;

    public void setState(int state) {
        // Stores the state only; Material also animates the sheet.
        this.h = state;
    }
}
