/*
 * Declares the prop setters a view manager must implement for an SVG text element, one method per
 * prop, each taking the target View and the value. It declares every setter of SvgViewSetters as
 * well. It adds paint, stroke, font and text-layout props such as dx, dy, inlineSize, textLength
 * and verticalAlign.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;

public interface SvgTextSetters extends GeneratedViewManagerInterface {
  void setAlignmentBaseline(View view, String alignmentBaseline);

  /**
   * Dynamic parameters carry a bridged value whose type the implementation checks at run time.
   */
  void setBaselineShift(View view, Dynamic baselineShift);

  void setClipPath(View view, String clipPath);

  void setClipRule(View view, int clipRule);

  /**
   * The boxed Integer allows a null color to be passed.
   */
  void setColor(View view, Integer color);

  void setDisplay(View view, String display);

  void setDx(View view, Dynamic dx);

  void setDy(View view, Dynamic dy);

  void setFill(View view, Dynamic fill);

  /**
   * Opacities, dash offset and miter limit arrive as float; clipRule, fillRule, linecap, linejoin
   * and vectorEffect arrive as int.
   */
  void setFillOpacity(View view, float fillOpacity);

  void setFillRule(View view, int fillRule);

  void setFilter(View view, String filter);

  void setFont(View view, Dynamic font);

  void setFontSize(View view, Dynamic fontSize);

  void setFontWeight(View view, Dynamic fontWeight);

  void setInlineSize(View view, Dynamic inlineSize);

  void setLengthAdjust(View view, String lengthAdjust);

  void setMarkerEnd(View view, String markerEnd);

  void setMarkerMid(View view, String markerMid);

  void setMarkerStart(View view, String markerStart);

  void setMask(View view, String mask);

  /**
   * Both matrix and propList arrive as bridged ReadableArray values.
   */
  void setMatrix(View view, ReadableArray matrix);

  void setName(View view, String name);

  void setPointerEvents(View view, String pointerEvents);

  void setPropList(View view, ReadableArray propList);

  void setResponsible(View view, boolean responsible);

  void setRotate(View view, Dynamic rotate);

  void setStroke(View view, Dynamic stroke);

  void setStrokeDasharray(View view, Dynamic strokeDasharray);

  void setStrokeDashoffset(View view, float strokeDashoffset);

  void setStrokeLinecap(View view, int strokeLinecap);

  void setStrokeLinejoin(View view, int strokeLinejoin);

  void setStrokeMiterlimit(View view, float strokeMiterlimit);

  void setStrokeOpacity(View view, float strokeOpacity);

  void setStrokeWidth(View view, Dynamic strokeWidth);

  void setTextLength(View view, Dynamic textLength);

  void setVectorEffect(View view, int vectorEffect);

  void setVerticalAlign(View view, Dynamic verticalAlign);

  void setX(View view, Dynamic x);

  void setY(View view, Dynamic y);
}
