/*
 * Subclasses implement one drawing method that receives the canvas and the RecyclerView being
 * drawn.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws over a RecyclerView after its children (RecyclerView.ItemDecoration.onDrawOver).
 */
public abstract class ItemDecorationBase {
    public abstract void drawDecoration(Canvas canvas, RecyclerView recyclerView);
}
