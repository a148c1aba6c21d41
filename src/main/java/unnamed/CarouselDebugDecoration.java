/*
 * Item decoration that draws each carousel keyline as a straight line across the RecyclerView.
 * Keylines are held in a replaceable list that starts empty. Each draw reads the stroke width from
 * a dimension resource and colours each line by blending magenta toward blue by the keyline's
 * mask. It then asks the layout manager which direction to draw in and how far the padded extents
 * run. The RecyclerView must use a CarouselLayoutManager, since every branch casts to it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import cloud.hermes.app.R;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends ItemDecorationBase {
    public final Paint paint = new Paint();
    /**
     * Starts as an empty unmodifiable list, so nothing is drawn until the list is replaced.
     */
    public List<KeylineEntry> keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void drawDecoration(Canvas canvas, RecyclerView recyclerView) {
        // Re-read on every draw, so it overrides the stroke width set in the constructor.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        this.paint.setStrokeWidth(dimension);
        for (KeylineEntry keyline : this.keylines) {
            // Each keyline's mask sets where its colour falls between magenta and blue.
            this.paint.setColor(ColorBlending.blend(Color.MAGENTA, Color.BLUE, keyline.mask));
            int start = 0;
            // When C0() is true a vertical line is drawn at x = the keyline offset; otherwise a
            // horizontal line is drawn at y = the keyline offset.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).C0()) {
                // In orientation 0 the vertical line starts at the top edge; in any other
                // orientation it starts below the top padding.
                CarouselOrientation orientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                switch (orientation.orientation) {
                    case 0:
                        break;
                    default:
                        start = orientation.layout.getPaddingTop();
                        break;
                }
                CarouselOrientation endOrientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int end;
                // Orientation 0 runs to the full layout height; any other orientation stops above
                // the bottom padding.
                switch (endOrientation.orientation) {
                    case 0:
                        end = endOrientation.layout.height;
                        break;
                    default:
                        end = endOrientation.layout.height - endOrientation.layout.getPaddingBottom();
                        break;
                }
                canvas.drawLine(keyline.locOffset, start, keyline.locOffset, end, this.paint);
            } else {
                CarouselOrientation orientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                // For horizontal lines the rule flips: orientation 0 starts after the left padding
                // and ends before the right padding, while other orientations span the full width.
                switch (orientation.orientation) {
                    case 0:
                        start = orientation.layout.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                CarouselOrientation endOrientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                int end;
                switch (endOrientation.orientation) {
                    case 0:
                        end = endOrientation.layout.width - endOrientation.layout.getPaddingRight();
                        break;
                    default:
                        end = endOrientation.layout.width;
                        break;
                }
                canvas.drawLine(start, keyline.locOffset, end, keyline.locOffset, this.paint);
            }
        }
    }
}
