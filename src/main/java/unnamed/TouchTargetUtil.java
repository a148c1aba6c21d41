/*
 * Holds two static scratch objects, a two-element float array and a Matrix, reused instead of
 * allocating per mapping; nothing here synchronises them, so use them from one thread.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Scratch storage for mapping touch points into a child's frame (gesture handler orchestrator);
 * shared, so only one mapping may use it at a time.
 */
public final class TouchTargetUtil {
    /** The x and y being mapped. */
    public static final float[] tempCoords = new float[2];
    /** The inverse of the child's matrix. */
    public static final Matrix inverseMatrix = new Matrix();

    private TouchTargetUtil() {
    }
}
