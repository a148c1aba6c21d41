// Stand-in for react-native-svg's VirtualView (com.horcrux.svg): an SVG element node of the view
// tree that the SVG root draws and hit-tests. Its drawing members are public here, so that
// subclasses outside the package can override them.
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactContext;

public abstract class VirtualView extends ViewGroup {
    protected final ReactContext mContext;
    private boolean mResponsible;

    public VirtualView(ReactContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    /** Whether the element takes touches (the "responsible" prop). */
    public boolean isResponsible() {
        return mResponsible;
    }

    public void setResponsible(boolean responsible) {
        mResponsible = responsible;
    }

    /** The tag of the element hit at the point, or -1. */
    public abstract int hitTest(float[] point);

    /** The element's outline, or null when it has none. */
    public abstract Path getPath(Canvas canvas, Paint paint);

    /** Draws the element with the given opacity. */
    public abstract void draw(Canvas canvas, Paint paint, float opacity);

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // SVG elements are placed by the SVG root when it draws, not by Android layout.
    }
}
