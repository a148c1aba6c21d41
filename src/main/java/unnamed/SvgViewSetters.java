/*
 * Declares the setters shared by SVG views: clipping, display, markers, mask, transform matrix,
 * name, pointer events and the responsible flag. Each setter receives the target View and the prop
 * value.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface SvgViewSetters extends GeneratedViewManagerInterface {
  void setClipPath(View view, String clipPath);

  void setClipRule(View view, int clipRule);

  void setDisplay(View view, String display);

  void setMarkerEnd(View view, String markerEnd);

  void setMarkerMid(View view, String markerMid);

  void setMarkerStart(View view, String markerStart);

  void setMask(View view, String mask);

  void setMatrix(View view, ReadableArray matrix);

  void setName(View view, String name);

  void setPointerEvents(View view, String pointerEvents);

  void setResponsible(View view, boolean responsible);

}
