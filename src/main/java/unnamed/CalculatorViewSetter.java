/*
 * Setter contract for a view's props, where each method takes the target View and one prop value,
 * typed as a String, a float, or a React Native Dynamic for height, width, x and y.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface CalculatorViewSetter extends GeneratedViewManagerInterface {
    void setHeight(View view, Dynamic value);

    void setIn1(View view, String value);

    void setIn2(View view, String value);

    void setK1(View view, float value);

    void setK2(View view, float value);

    void setK3(View view, float value);

    void setK4(View view, float value);

    void setOperator1(View view, String value);

    void setResult(View view, String value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
