/*
 * Base for SVG virtual views that take part in the tree but never paint or receive touches.
 * Responsibility, hit testing and path are all fixed by final overrides. Only draw stays open to
 * subclasses, and it draws nothing by default.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.VirtualView;

public abstract class NonRenderableVirtualView extends VirtualView
{
  public NonRenderableVirtualView(ReactContext context)
  {
    super(context);
  }

  @Override
  public final boolean isResponsible()
  {
    return false;
  }

  @Override
  public final int hitTest(float[] point)
  {
    // -1 for every point means no hit, whatever the coordinates.
    return -1;
  }

  @Override
  public final Path getPath(Canvas canvas, Paint paint)
  {
    return null;
  }

  @Override
  public void draw(Canvas canvas, Paint paint, float opacity)
  {
  }
}
