/*
 * Provides a base View built on a React context, keeping that context and an int tag for its
 * subclass.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReactContext;

/**
 * A view of the SVG library made in a React context, with the int its subclass passes on.
 */
public class SvgViewBase extends View {
    public final ReactContext reactContext;
    public final int kind;

    public SvgViewBase(ReactContext reactContext, int kind) {
        // The React context serves as the view's Android context, so its resources and theme come
        // from there.
        super(reactContext);
        this.reactContext = reactContext;
        this.kind = kind;
    }
}
