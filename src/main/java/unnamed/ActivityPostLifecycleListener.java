/*
 * Raises the resumed and started counts in the shared AppLifecycleManager after each activity
 * resumes or starts, and emits app-wide resume and start events. It pairs with the decrements in
 * ActivityLifecycleListener.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ActivityPostLifecycleListener extends ActivityLifecycleAdapter {
    final AppLifecycleManager manager;

    public ActivityPostLifecycleListener(AppLifecycleManager appLifecycleManager) {
        this.manager = appLifecycleManager;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        AppLifecycleManager appLifecycleManager = this.manager;
        appLifecycleManager.resumedCount++;
        // On the first resumed activity, either ON_RESUME is emitted once and sendEvents cleared,
        // returning early, or the pending pause callback is cancelled.
        if (appLifecycleManager.resumedCount == 1) {
            if (appLifecycleManager.sendEvents) {
                appLifecycleManager.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                appLifecycleManager.sendEvents = false;
                return;
            }
            Handler handler = appLifecycleManager.handler;
            handler.getClass();
            handler.removeCallbacks(appLifecycleManager.pauseCallback);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        AppLifecycleManager appLifecycleManager = this.manager;
        appLifecycleManager.startedCount++;
        // ON_START goes out only after an ON_STOP was recorded in stopSent, so start and stop
        // events alternate.
        if (appLifecycleManager.startedCount == 1 && appLifecycleManager.stopSent) {
            appLifecycleManager.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
            appLifecycleManager.stopSent = false;
        }
    }
}
