/*
 * Reads one corner size from theme styles and applies it to all four corners of a fresh builder.
 * The base style wraps the context first and the overlay wraps that, so the overlay's value wins
 * where both set cornerSize.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

/**
 * Builds shape models from shape appearance styles (Material ShapeAppearanceModel.builder).
 */
public final class ShapeModels {
    private ShapeModels() {
    }

    /**
     * A builder whose four corner sizes are the cornerSize of the style shapeAppearanceResId, with
     * the overlay style applied on top when it is not 0; a style of 0 gives the plain rectangle.
     */
    public static ShapeModelBuilder builder(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        ShapeModelBuilder builder = new ShapeModelBuilder();
        // A style of 0 returns the default rectangle without touching resources.
        if (shapeAppearanceResId == 0) {
            return builder;
        }
        Context themed = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (shapeAppearanceOverlayResId != 0) {
            themed = new ContextThemeWrapper(themed, shapeAppearanceOverlayResId);
        }
        TypedArray attributes = themed.obtainStyledAttributes(Styleables.SHAPE_APPEARANCE);
        // Index 0 is the first attribute of the styleable array; a missing value gives 0, which
        // means square corners.
        float cornerSize = attributes.getDimension(0, 0.0f);
        // The typed array is recycled as soon as it has been read and is not used after this.
        attributes.recycle();
        // Each corner gets its own PixelSize of the same value, so a size of 8 gives four corners
        // of 8 pixels.
        builder.topLeftCornerSize = new PixelSize(cornerSize);
        builder.topRightCornerSize = new PixelSize(cornerSize);
        builder.bottomRightCornerSize = new PixelSize(cornerSize);
        builder.bottomLeftCornerSize = new PixelSize(cornerSize);
        return builder;
    }
}
