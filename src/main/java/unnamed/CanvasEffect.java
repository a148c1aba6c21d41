/*
 * Declares a drawable effect for an Android Canvas whose state setters each return a CanvasEffect.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasEffect {

    void refresh();

    void destroy();

    boolean draw(Canvas canvas);

    CanvasEffect setVisible(boolean visible);

    CanvasEffect setAlpha(float alpha);

    CanvasEffect setEnabled(boolean enabled);

    CanvasEffect setColor(int color);
}
