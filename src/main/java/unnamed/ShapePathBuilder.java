/*
 * Builds a closed outline of a rounded or cut rectangle from four corners and the four edges
 * between them, and can report per-segment shadow operations to a listener. The first loop lays
 * out each corner in its own local frame and computes two matrices for it: one placing the corner
 * at a corner of the bounds, and one placing the following edge at the corner's end. The second
 * loop walks corners and edges in order to draw one contour. Edges that overlap a neighbouring
 * corner go into a separate overlay path, which is unioned into the result at the end. The
 * builder's points, paths and edge object are reused scratch state, so one builder must not run
 * two buildPath calls at the same time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

public final class ShapePathBuilder {
    public final boolean shadowEnabled;
    /**
     * One corner path per index: 0 is top right, 1 bottom right, 2 bottom left and 3 top left.
     */
    public final EdgePath[] edgePaths = new EdgePath[4];
    /**
     * Each matrix maps a corner's local coordinates into bounds coordinates by rotating it and
     * then translating it to its bounds corner.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    /**
     * Each matrix places the edge after a corner so that the edge's local origin sits at that
     * corner's mapped end point, using the same rotation.
     */
    public final Matrix[] shadowMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    /**
     * The overlay path for edges drawn apart from the main contour. It is rewound at the start of
     * every buildPath call.
     */
    public final Path path = new Path();
    /**
     * Holds the bounds rectangle for the current call.
     */
    public final Path edgeShadowPath = new Path();
    public final EdgePath edge = new EdgePath();
    /**
     * Two-element scratch buffers for Matrix.mapPoints. They are overwritten by almost every step,
     * so a value must be read before the next mapping.
     */
    public final float[] mappedPoints = new float[2];
    public final float[] mappedPoints2 = new float[2];
    public final Path cornerPath = new Path();
    public final Path intersectionPath = new Path();

    public ShapePathBuilder() {
        this.shadowEnabled = true;
        for (int index = 0; index < 4; index++) {
            this.edgePaths[index] = new EdgePath();
            this.edgeMatrices[index] = new Matrix();
            this.shadowMatrices[index] = new Matrix();
        }
    }

    /**
     * When cornerSizes is non-null, it must hold at least four entries in the same index order as
     * edgePaths, and each entry is used as a pixel size in place of the model's corner size. A
     * null listener skips all shadow bookkeeping.
     */
    public final void buildPath(ShapeModel shapeModel, float[] cornerSizes, float interpolation, RectF bounds, ShapeListener listener, Path path) {
        // The output path is rewound rather than reset, so it keeps its storage for reuse.
        path.rewind();
        Path overlayPath = this.path;
        overlayPath.rewind();
        Path boundsPath = this.edgeShadowPath;
        boundsPath.rewind();
        boundsPath.addRect(bounds, Path.Direction.CW);
        for (int index = 0; index < 4; index++) {
            RectSize cornerSize = cornerSizes == null ? index != 1 ? index != 2 ? index != 3 ? shapeModel.topRightCornerSize : shapeModel.topLeftCornerSize : shapeModel.bottomLeftCornerSize : shapeModel.bottomRightCornerSize : new PixelSize(cornerSizes[index]);
            (index != 1 ? index != 2 ? index != 3 ? shapeModel.topRightCorner : shapeModel.topLeftCorner : shapeModel.bottomLeftCorner : shapeModel.bottomRightCorner).buildCorner(this.edgePaths[index], interpolation, cornerSize.getSize(bounds));
            // The next index wraps from 3 back to 0.
            int nextIndex = (index + 1) % 4;
            // The rotation is based on the next index. For example, corner 0 turns 90 degrees,
            // corner 1 turns 180 degrees, and corner 3 turns 0 degrees because its next index is
            // 0.
            float rotation = nextIndex * 90;
            this.edgeMatrices[index].reset();
            // Selects the bounds corner for this index: 0 gives (right, top), 1 gives (right,
            // bottom), 2 gives (left, bottom) and 3 gives (left, top).
            this.tempPoint.set(index != 1 ? index != 2 ? index != 3 ? bounds.right : bounds.left : bounds.left : bounds.right, index == 1 ? bounds.bottom : index == 2 ? bounds.bottom : bounds.top);
            Matrix matrix = this.edgeMatrices[index];
            PointF pointF = this.tempPoint;
            matrix.setTranslate(pointF.x, pointF.y);
            this.edgeMatrices[index].preRotate(rotation);
            float[] points = this.mappedPoints;
            EdgePath[] corners = this.edgePaths;
            // The corner's end point is mapped into bounds coordinates, and the shadow matrix is
            // then translated to that point.
            points[0] = corners[index].endX;
            points[1] = corners[index].endY;
            this.edgeMatrices[index].mapPoints(points);
            this.shadowMatrices[index].reset();
            Matrix shadowMatrix = this.shadowMatrices[index];
            float[] mapped = this.mappedPoints;
            shadowMatrix.setTranslate(mapped[0], mapped[1]);
            this.shadowMatrices[index].preRotate(rotation);
        }
        // Runs only after the first loop has finished, because edge i needs the matrix and start
        // point of corner i+1.
        for (int index = 0; index < 4; index++) {
            EdgePath[] corners = this.edgePaths;
            EdgePath currentCorner = corners[index];
            float[] startPoint = this.mappedPoints;
            currentCorner.getClass();
            startPoint[0] = 0.0f;
            startPoint[1] = currentCorner.startY;
            this.edgeMatrices[index].mapPoints(startPoint);
            // Only the first corner starts a subpath. Each later corner draws a line from the
            // previous end, so corners and edges form a single contour.
            if (index == 0) {
                float[] first = this.mappedPoints;
                path.moveTo(first[0], first[1]);
            } else {
                float[] next = this.mappedPoints;
                path.lineTo(next[0], next[1]);
            }
            this.edgePaths[index].applyToPath(this.edgeMatrices[index], path);
            if (listener != null) {
                EdgePath corner = this.edgePaths[index];
                Matrix cornerMatrix = this.edgeMatrices[index];
                ShapeBackgroundDrawable drawable = (ShapeBackgroundDrawable) listener.drawable;
                // Flags 0 to 3 belong to corner operations, and flags 4 to 7 belong to edge
                // operations.
                drawable.shadowOpFlags.set(index, false);
                ShadowOperation[] cornerOps = drawable.cornerShadowOps;
                corner.updateShadowAngle(corner.currentShadowAngle);
                // The operation list and the matrix are copied, so later changes to the reused
                // corner paths and matrices do not alter the stored operation.
                cornerOps[index] = new TransformedShadowOperation(new ArrayList(corner.shadowOperations), new Matrix(cornerMatrix));
            }
            int nextIndex = (index + 1) % 4;
            EdgePath cornerEnd = this.edgePaths[index];
            float[] endPoint = this.mappedPoints;
            endPoint[0] = cornerEnd.endX;
            endPoint[1] = cornerEnd.endY;
            this.edgeMatrices[index].mapPoints(endPoint);
            EdgePath nextCorner = this.edgePaths[nextIndex];
            float[] nextStart = this.mappedPoints2;
            nextCorner.getClass();
            nextStart[0] = 0.0f;
            nextStart[1] = nextCorner.startY;
            this.edgeMatrices[nextIndex].mapPoints(nextStart);
            float[] currentEnd = this.mappedPoints;
            float[] followingStart = this.mappedPoints2;
            // The edge length is the distance from this corner's end to the next corner's start,
            // minus 0.001 and clamped at 0. For example, an end at (100, 0) and a next start at
            // (100, 50) give 49.999, while points that coincide give 0.
            float edgeLength = Math.max(((float) Math.hypot(currentEnd[0] - followingStart[0], currentEnd[1] - followingStart[1])) - 0.001f, 0.0f);
            EdgePath cornerAgain = this.edgePaths[index];
            float[] edgeStart = this.mappedPoints;
            edgeStart[0] = cornerAgain.endX;
            edgeStart[1] = cornerAgain.endY;
            this.edgeMatrices[index].mapPoints(edgeStart);
            if (index == 1 || index == 3) {
                Math.abs(bounds.centerX() - this.mappedPoints[0]);
            } else {
                Math.abs(bounds.centerY() - this.mappedPoints[1]);
            }
            this.edge.reset(0.0f, 270.0f, 0.0f);
            (index != 1 ? index != 2 ? index != 3 ? shapeModel.rightEdge : shapeModel.topEdge : shapeModel.leftEdge : shapeModel.bottomEdge).getClass();
            // Every edge is drawn as a single straight line of the computed length in its local
            // frame.
            this.edge.lineTo(edgeLength, 0.0f);
            Path edgeOutline = this.cornerPath;
            edgeOutline.reset();
            this.edge.applyToPath(this.shadowMatrices[index], edgeOutline);
            // shadowEnabled is always true from the constructor. The first hasVisibleIntersection
            // call cuts edgeOutline down to its overlap with corner index, so the second call
            // tests only that remainder against the next corner.
            if (this.shadowEnabled && (hasVisibleIntersection(edgeOutline, index) || hasVisibleIntersection(edgeOutline, nextIndex))) {
                edgeOutline.op(edgeOutline, boundsPath, Path.Op.DIFFERENCE);
                float[] shadowStart = this.mappedPoints;
                shadowStart[0] = 0.0f;
                shadowStart[1] = this.edge.startY;
                this.shadowMatrices[index].mapPoints(shadowStart);
                Path overlay = this.path;
                float[] moveTarget = this.mappedPoints;
                // An overlay edge starts its own subpath at its mapped start point, instead of
                // continuing the main contour.
                overlay.moveTo(moveTarget[0], moveTarget[1]);
                this.edge.applyToPath(this.shadowMatrices[index], overlay);
            } else {
                this.edge.applyToPath(this.shadowMatrices[index], path);
            }
            if (listener != null) {
                Matrix edgeMatrix = this.shadowMatrices[index];
                ShapeBackgroundDrawable drawable = (ShapeBackgroundDrawable) listener.drawable;
                drawable.shadowOpFlags.set(index + 4, false);
                ShadowOperation[] edgeOps = drawable.edgeShadowOps;
                EdgePath currentEdge = this.edge;
                currentEdge.updateShadowAngle(currentEdge.currentShadowAngle);
                edgeOps[index] = new TransformedShadowOperation(new ArrayList(currentEdge.shadowOperations), new Matrix(edgeMatrix));
            }
        }
        // Both paths are closed. The overlay is unioned into the result only when an edge was
        // actually drawn into it.
        path.close();
        overlayPath.close();
        if (!overlayPath.isEmpty()) {
            path.op(overlayPath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner index into intersectionPath and intersects the given path with it in place, so
     * the caller's path is modified. Returns true when the bounds of the remaining intersection
     * are not empty.
     */
    public final boolean hasVisibleIntersection(Path path, int index) {
        this.intersectionPath.reset();
        this.edgePaths[index].applyToPath(this.edgeMatrices[index], this.intersectionPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        this.intersectionPath.computeBounds(bounds, true);
        path.op(this.intersectionPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || (bounds.width() > 1.0f && bounds.height() > 1.0f);
    }
}
