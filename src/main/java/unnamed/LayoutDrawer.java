/*
 * Abstract hook that draws a line range of a text Layout onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

public abstract class LayoutDrawer {

  abstract public void draw(int startLine, int endLine, Canvas canvas, Layout layout);

}
