/*
 * Makes platform back-invocation callbacks by wrapping a BackHandler, together with this factory,
 * in a BackCallbackBridge.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackFactoryBase {
   @Override
   public OnBackInvokedCallback createCallback(BackHandler handler) {
      return new BackCallbackBridge(this, handler);
   }
}
