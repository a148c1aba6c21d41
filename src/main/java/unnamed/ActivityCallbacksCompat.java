/*
 * A static helper, not instantiable, that registers callbacks on the given activity rather than on
 * the Application, so the callbacks hear only that activity's events.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Registers lifecycle callbacks on one activity (API 29 and up).
 */
public final class ActivityCallbacksCompat {
    private ActivityCallbacksCompat() {
    }

    public static void registerActivityLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
