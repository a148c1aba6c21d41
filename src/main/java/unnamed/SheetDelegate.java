/*
 * Records which side a sheet sits on and applies a margin to the side of the sibling that faces
 * the sheet.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The edge a side sheet is attached to (SheetDelegate): left or right.
 */
public final class SheetDelegate {
    public final boolean leftEdge;

    public SheetDelegate(boolean leftEdge) {
        this.leftEdge = leftEdge;
    }

    /** Sets the margin of the coplanar sibling on the side that faces the sheet. */
    public final void updateSiblingLayoutParams(ViewGroup.MarginLayoutParams params, int margin) {
        // Only the facing margin is written: a left-edge sheet with margin 48 sets leftMargin to
        // 48 and leaves rightMargin as it was.
        if (this.leftEdge) {
            params.leftMargin = margin;
        } else {
            params.rightMargin = margin;
        }
    }
}
