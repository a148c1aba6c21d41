package unnamed;

/**
 * Pair of mutable double coordinates.
 */
public final class Point2D {
    /**
     * Both fields are public and mutable, so every holder of an instance sees changes.
     */
    public double x;
    public double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
