/*
 * An immutable float rectangle whose toString lists all four values, for example
 * "ViewBounds(x=0.0, y=10.0, width=100.0, height=50.0)".
 */
package unnamed;

/**
 * A view's frame: position within the root and size, in pixels (safe-area Rect).
 */
public final class ViewBounds {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public ViewBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "ViewBounds(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
