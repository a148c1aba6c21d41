/*
 * Returns a method reference, so a system back invocation calls the handler's handleBackInvoked
 * directly; progress phases never reach it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Makes the system back callback for a BackHandler (API 33: the back press alone, no progress).
 */
public class BackCallbackFactoryBase {
    public OnBackInvokedCallback createCallback(BackHandler handler) {
        return handler::handleBackInvoked;
    }
}
