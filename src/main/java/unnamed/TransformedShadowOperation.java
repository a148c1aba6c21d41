/*
 * Draws a list of shadow operations under one extra placement matrix: draw combines this.matrix
 * with the caller's transform and passes the result to each operation in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Shadow pieces of one corner or edge, kept with the matrix that places them on the shape.
 */
public final class TransformedShadowOperation extends ShadowOperation {
    public final ArrayList<ShadowOperation> operations;
    public final Matrix matrix;

    public TransformedShadowOperation(ArrayList<ShadowOperation> operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix transform, Canvas canvas, Paint paint) {
        // postConcat applies this.matrix first and the caller's transform after it; building a
        // fresh Matrix leaves this.matrix unchanged across draws.
        Matrix combined = new Matrix(this.matrix);
        combined.postConcat(transform);
        for (ShadowOperation operation : this.operations) {
            operation.draw(combined, canvas, paint);
        }
    }
}
