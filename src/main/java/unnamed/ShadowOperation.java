/*
 * An abstract drawing step: each subclass paints onto the canvas with the given paint, placed
 * through the transform matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One piece of a shape's compat shadow, drawn through a transform (ShapePath.ShadowCompatOperation).
 */
public abstract class ShadowOperation {
    public abstract void draw(Matrix transform, Canvas canvas, Paint paint);
}
