/*
 * Holds a back reference to its drawable, set once at construction; ShapeBackgroundDrawable
 * creates one and passes itself.
 */
package unnamed;

/**
 * Receives the shadow pieces of a shape as ShapePathBuilder builds its path, for the drawable
 * that draws it.
 */
public final class ShapeListener {
    public final ShapeBackgroundDrawable drawable;

    public ShapeListener(ShapeBackgroundDrawable drawable) {
        this.drawable = drawable;
    }
}
