/*
 * Draws a filled shape. Each draw rebuilds the outline path from the ShapeModel to fit the current
 * bounds, picks the fill colour for the current drawable state, scales its alpha by the state
 * alpha and paints the path. The setters change ShapeState or the paint and then call
 * invalidateSelf, so the next draw picks up the change. When there is no fill colour, nothing is
 * drawn.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.BitSet;

/**
 * A drawable that fills its ShapeModel's outline with a colour (MaterialShapeDrawable).
 */
public class ShapeBackgroundDrawable extends Drawable {
    /**
     * Holds the settable inputs; draw reads them afresh every time.
     */
    public final ShapeState state = new ShapeState();
    /** Which corner (0-3) and edge (4-7) shadows need drawing. */
    public final BitSet shadowOpFlags = new BitSet(8);
    public final ShadowOperation[] cornerShadowOps = new ShadowOperation[4];
    public final ShadowOperation[] edgeShadowOps = new ShadowOperation[4];
    public final ShapePathBuilder pathBuilder = new ShapePathBuilder();
    public final ShapeListener listener = new ShapeListener(this);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path and the rect are reused to avoid allocating on each draw, and every draw overwrites
     * them.
     */
    public final Path path = new Path();
    public final RectF bounds = new RectF();

    public final void setShapeAppearanceModel(ShapeModel shapeModel) {
        this.state.shapeModel = shapeModel;
        invalidateSelf();
    }

    public final void setFillColor(ColorStateList fillColor) {
        this.state.fillColor = fillColor;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList fillColor = this.state.fillColor;
        if (fillColor == null) {
            return;
        }
        this.bounds.set(getBounds());
        // The path is rebuilt on every draw at scale 1, so a change of bounds takes effect without
        // any extra hook.
        this.pathBuilder.buildPath(this.state.shapeModel, null, 1.0f, this.bounds, this.listener, this.path);
        // Falls back to the default colour when the list has no entry for the current state.
        int color = fillColor.getColorForState(getState(), fillColor.getDefaultColor());
        this.fillPaint.setColor(color);
        // Multiplying before dividing keeps precision: a colour alpha of 200 with a state alpha of
        // 128 gives 200*128/255 = 100.
        this.fillPaint.setAlpha(Color.alpha(color) * this.state.alpha / 255);
        canvas.drawPath(this.path, this.fillPaint);
    }

    @Override
    public boolean isStateful() {
        // With no fill colour the drawable reports that it is not stateful, so state changes are
        // not sent to it.
        return this.state.fillColor != null && this.state.fillColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        // Redraws on every state change and returns isStateful, so only a stateful colour list
        // reports that its look may have changed.
        invalidateSelf();
        return isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        this.state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, because the shape need not cover its bounds and the colour
        // may carry alpha.
        return PixelFormat.TRANSLUCENT;
    }

    /** The shape, fill colour and alpha of the drawable. */
    public static final class ShapeState {
        /**
         * The defaults are a rectangle, no fill colour (so nothing is drawn) and full alpha of
         * 255.
         */
        public ShapeModel shapeModel = new ShapeModel();
        public ColorStateList fillColor;
        public int alpha = 255;
    }
}
