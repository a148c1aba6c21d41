/*
 * Immutable pixel rectangle whose width is right minus left; nothing checks that right is not less
 * than left.
 */
package unnamed;

/**
 * A window's bounds in pixels.
 */
public final class WindowBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
