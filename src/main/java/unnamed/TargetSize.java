/*
 * Holds an immutable pixel size, given as width then height, for rendering frames.
 */
package unnamed;

/**
 * A width and height in pixels that frames are rendered at.
 */
public final class TargetSize {
    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
