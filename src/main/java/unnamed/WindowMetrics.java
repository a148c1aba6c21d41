/*
 * Immutable pair of a window's pixel bounds and its display density factor.
 */
package unnamed;

/**
 * A window's bounds with the display density.
 */
public final class WindowMetrics {
    public final WindowBounds bounds;
    public final float density;

    public WindowMetrics(WindowBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
