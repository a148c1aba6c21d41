/*
 * Declares the setters a view manager supplies for this view: flood color, flood opacity, width,
 * height, x, y and result. Each takes the target view and its new value.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public abstract interface ShadowViewDelegate extends GeneratedViewManagerInterface {

  public abstract void setFloodColor(View view, Dynamic value);

  public abstract void setFloodOpacity(View view, float value);

  public abstract void setHeight(View view, Dynamic value);

  public abstract void setResult(View view, String value);

  public abstract void setWidth(View view, Dynamic value);

  public abstract void setX(View view, Dynamic value);

  public abstract void setY(View view, Dynamic value);
}
