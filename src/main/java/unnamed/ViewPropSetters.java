/*
 * Declares the prop setters a view manager implements for one kind of view. height, width, x and y
 * arrive as untyped Dynamic values that the implementer must read by type, while in1, in2, mode
 * and result arrive as strings.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface ViewPropSetters extends GeneratedViewManagerInterface {

    void setHeight(View view, Dynamic height);

    void setIn1(View view, String in1);

    void setIn2(View view, String in2);

    void setMode(View view, String mode);

    void setResult(View view, String result);

    void setWidth(View view, Dynamic width);

    void setX(View view, Dynamic x);

    void setY(View view, Dynamic y);
}
