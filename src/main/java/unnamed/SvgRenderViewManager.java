/*
 * View class that passes its context and kind unchanged to SvgViewBase.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class SvgRenderViewManager extends SvgViewBase {

   public SvgRenderViewManager(ReactContext context, int kind) {
      super(context, kind);
   }
}
