// Stand-in for AndroidX's androidx.core.view.MenuHostHelper under the app's minified member names:
// i = the registered menu providers.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * AndroidX's takes an invalidate callback and adds and removes providers; here is only the list.
 */
public final class MenuHostHelper {
    /** The menu providers, in the order they were added (mMenuProviders). */
    public final CopyOnWriteArrayList i = new CopyOnWriteArrayList();
}
