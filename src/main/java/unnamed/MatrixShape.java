/*
 * Subclass of MatrixShapeBase whose two constructors ignore their arguments.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixShape extends MatrixShapeBase {
    public MatrixShape(ShapeSource shapeSource) {
    }

    public MatrixShape(ArrayList renderables, Matrix matrix) {
    }
}
