/*
 * Records an outline as replayable path steps plus matching shadow draws, and tracks where the
 * outline ends. lineTo and addArc each append one of each and move the end point. applyToPath
 * later replays the steps into a real Path under a matrix, while the shadow operations draw the
 * same pieces on a canvas. reset clears both lists, so call it before reusing an instance.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * The path of one corner or edge in its own coordinates, starting at x 0 (Material ShapePath):
 * the steps to replay into a Path through a matrix, and the matching shadow pieces.
 */
public final class EdgePath {
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;
    public final ArrayList<Step> steps = new ArrayList<>();
    public final ArrayList<ShadowOperation> shadowOperations = new ArrayList<>();

    public EdgePath() {
        reset(0.0f, 270.0f, 0.0f);
    }

    /** Starts over at (0, startY), with the shadow facing shadowStartAngle. */
    public final void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
        this.currentShadowAngle = shadowStartAngle;
        // Wraps the angle into the range below 360: a start of 270 with a sweep of 180 gives 90.
        this.endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0f;
        this.steps.clear();
        this.shadowOperations.clear();
    }

    public final void lineTo(float x, float y) {
        // These are captured before the end point moves, so the shadow line starts where the
        // previous piece ended.
        float fromX = this.endX;
        float fromY = this.endY;
        this.steps.add((transform, path) -> {
            // The path is mapped back into local coordinates, extended there with local values,
            // then mapped forward again. This puts the new segment in the same space as everything
            // the path already holds.
            Matrix inverse = new Matrix();
            transform.invert(inverse);
            path.transform(inverse);
            path.lineTo(x, y);
            path.transform(transform);
        });
        this.shadowOperations.add(new ShadowOperation() {
            @Override
            public void draw(Matrix transform, Canvas canvas, Paint paint) {
                float[] points = {fromX, fromY, x, y};
                transform.mapPoints(points);
                canvas.drawLine(points[0], points[1], points[2], points[3], paint);
            }
        });
        this.endX = x;
        this.endY = y;
    }

    /** An arc of the oval in (left, top, right, bottom), angles in degrees as in Path.arcTo. */
    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        RectF oval = new RectF(left, top, right, bottom);
        this.steps.add((transform, path) -> {
            Matrix inverse = new Matrix();
            transform.invert(inverse);
            path.transform(inverse);
            path.arcTo(oval, startAngle, sweepAngle, false);
            path.transform(transform);
        });
        this.shadowOperations.add(new ShadowOperation() {
            @Override
            public void draw(Matrix transform, Canvas canvas, Paint paint) {
                Path arc = new Path();
                // Unlike the path step, which joins the arc to the current point with a line, the
                // shadow arc starts a contour of its own.
                arc.arcTo(oval, startAngle, sweepAngle, true);
                arc.transform(transform);
                canvas.drawPath(arc, paint);
            }
        });
        // The end point comes from the oval's parametric form. Oval (0,0,10,10) with start 180 and
        // sweep 90 gives an end angle of 270 and an end point of about (5, 0).
        double end = Math.toRadians(startAngle + sweepAngle);
        this.endX = oval.centerX() + oval.width() / 2.0f * (float) Math.cos(end);
        this.endY = oval.centerY() + oval.height() / 2.0f * (float) Math.sin(end);
    }

    /** Appends the steps to path, mapped by transform. */
    public final void applyToPath(Matrix transform, Path path) {
        for (Step step : this.steps) {
            step.apply(transform, path);
        }
    }

    /** Turns the shadow to face endShadowAngle. */
    public final void updateShadowAngle(float endShadowAngle) {
        this.currentShadowAngle = endShadowAngle;
    }

    /** One recorded drawing step. */
    public interface Step {
        void apply(Matrix transform, Path path);
    }
}
