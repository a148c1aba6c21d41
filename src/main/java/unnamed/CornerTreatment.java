/*
 * Draws a rounded corner by writing a quarter-circle arc, whose radius scales with the
 * interpolation, into an edge path.
 */
package unnamed;

/**
 * A rounded corner of a shape (Material RoundedCornerTreatment).
 */
public final class CornerTreatment {
    /**
     * Writes a quarter circle of radius size times interpolation into path, in the corner's own
     * coordinates: from (0, radius) round to (radius, 0).
     */
    public final void buildCorner(EdgePath path, float interpolation, float size) {
        // For example, size 10 with interpolation 0.5 gives radius 5; interpolation 0 gives radius
        // 0, a sharp corner.
        float radius = size * interpolation;
        path.reset(radius, 180.0f, 90.0f);
        // The bounding square is twice the radius wide. Starting at 180 degrees and sweeping 90
        // runs from the left point (0, radius) to the top point (radius, 0).
        path.addArc(0.0f, 0.0f, radius * 2.0f, radius * 2.0f, 180.0f, 90.0f);
    }
}
