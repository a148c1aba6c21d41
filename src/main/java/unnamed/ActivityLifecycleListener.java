/*
 * Keeps the shared AppLifecycleManager's counts of resumed and started activities and turns them
 * into app-wide stop events. Pausing the last resumed activity does not report anything at once;
 * it schedules the manager's pauseCallback 700 ms later, which a quick return to resumed can
 * cancel. Each decrement here must pair with the increment made by the
 * ActivityPostLifecycleListener registered in onActivityPreCreated, or the counts drift and the
 * zero checks misfire.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleListener extends ActivityLifecycleAdapter {
    final AppLifecycleManager manager;

    public ActivityLifecycleListener(AppLifecycleManager appLifecycleManager) {
        this.manager = appLifecycleManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Calling getClass on activity makes a null argument throw NullPointerException before
        // anything else happens.
        activity.getClass();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        AppLifecycleManager appLifecycleManager = this.manager;
        appLifecycleManager.resumedCount--;
        if (appLifecycleManager.resumedCount == 0) {
            Handler handler = appLifecycleManager.handler;
            handler.getClass();
            // If another activity post-resumes within the 700 ms, ActivityPostLifecycleListener
            // removes this callback, so a plain switch between activities reports no pause.
            handler.postDelayed(appLifecycleManager.pauseCallback, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Registers a listener on this one activity so its post-resume and post-start callbacks do
        // the matching increments.
        ActivityCallbacksCompat.registerActivityLifecycleCallbacks(activity, new ActivityPostLifecycleListener(this.manager));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        AppLifecycleManager appLifecycleManager = this.manager;
        appLifecycleManager.startedCount--;
        // ON_STOP is emitted only when the last started activity stops and sendEvents is set;
        // stopSent lets the next first start emit ON_START.
        if (appLifecycleManager.startedCount == 0 && appLifecycleManager.sendEvents) {
            appLifecycleManager.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            appLifecycleManager.stopSent = true;
        }
    }
}
