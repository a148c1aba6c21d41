/*
 * Provides the base type for filter primitives, which render nothing themselves. Each result is
 * built by applyFilter from the named results so far plus the previous primitive's bitmap.
 * resolveInput is the shared rule for choosing that input.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.react.bridge.ReactContext;

import java.util.HashMap;

/**
 * An SVG filter primitive (react-native-svg's FilterPrimitiveView): it draws nothing itself, and
 * turns its input bitmap into its result when its filter runs.
 */
public abstract class SvgFilterBase extends NonRenderableVirtualView {
    public SvgFilterBase(ReactContext context) {
        super(context);
    }

    /**
     * The input named by `in`: the earlier result of that name, or else the previous primitive's
     * result.
     */
    public static Bitmap resolveInput(HashMap results, Bitmap previousResult, String in) {
        // A null `in`, a name absent from results, or a name mapped to null all fall back to
        // previousResult; only a stored bitmap under that name wins.
        Bitmap named = in != null ? (Bitmap) results.get(in) : null;
        return named != null ? named : previousResult;
    }

    /** This primitive's result, from the named results so far and the previous result. */
    public abstract Bitmap applyFilter(HashMap results, Bitmap previousResult);
}
