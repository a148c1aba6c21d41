/*
 * Setter contract for the properties of SVG element views, with one method per property, each
 * taking the target view and the new value. Dynamic parameters take values whose JavaScript type
 * can vary from call to call. ReadableArray parameters take lists. Plain int, float and boolean
 * parameters take fixed-type values, and String parameters take references or names as text.
 * setColor takes a boxed Integer, so it can receive null.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgViewPropertySetters extends GeneratedViewManagerInterface {
    void setClipPath(View view, String value);

    void setClipRule(View view, int value);

    void setColor(View view, Integer value);

    void setDisplay(View view, String value);

    void setFill(View view, Dynamic value);

    void setFillOpacity(View view, float value);

    void setFillRule(View view, int value);

    void setFilter(View view, String value);

    void setFont(View view, Dynamic value);

    void setFontSize(View view, Dynamic value);

    void setFontWeight(View view, Dynamic value);

    void setHeight(View view, Dynamic value);

    void setMarkerEnd(View view, String value);

    void setMarkerMid(View view, String value);

    void setMarkerStart(View view, String value);

    void setMask(View view, String value);

    void setMatrix(View view, ReadableArray value);

    void setName(View view, String value);

    void setPointerEvents(View view, String value);

    void setPropList(View view, ReadableArray value);

    void setResponsible(View view, boolean value);

    void setStroke(View view, Dynamic value);

    void setStrokeDasharray(View view, Dynamic value);

    void setStrokeDashoffset(View view, float value);

    void setStrokeLinecap(View view, int value);

    void setStrokeLinejoin(View view, int value);

    void setStrokeMiterlimit(View view, float value);

    void setStrokeOpacity(View view, float value);

    void setStrokeWidth(View view, Dynamic value);

    void setVectorEffect(View view, int value);

    void setWidth(View view, Dynamic value);

    void setX(View view, Dynamic value);

    void setY(View view, Dynamic value);
}
