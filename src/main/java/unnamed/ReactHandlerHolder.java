/*
 * Keeps a main-thread handler and the list of shown menus, so delayed submenu openings are posted
 * to the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A cascading menu popup: the menus it shows, outermost first, and the handler that runs its
 * delayed submenu openings.
 */
public final class ReactHandlerHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList entries = new ArrayList();
}
