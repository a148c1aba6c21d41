/*
 * Folds the activities' start and resume states into one process-wide LifecycleRegistry. attach
 * must run first: it creates the Handler, emits ON_CREATE and registers the listener that feeds
 * the counts. pauseCallback emits ON_PAUSE only when no activity is resumed. It emits ON_STOP only
 * when none is started and a pause went out, so counts that have recovered by the time it runs
 * suppress both events.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

/**
 * The lifecycle of the whole app: started while any activity is started, resumed while any is
 * resumed. The pause of the last activity is sent 700 ms late, so a configuration change does not
 * look like the app going to the background.
 */
public final class AppLifecycleManager {
    public int startedCount;
    public int resumedCount;
    /** ON_PAUSE was sent and no ON_RESUME since. */
    public boolean sendEvents = true;
    /** ON_STOP was sent and no ON_START since. */
    public boolean stopSent = true;
    public Handler handler;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    /**
     * Pause is checked before stop because dispatchStopIfNeeded needs the flag that
     * dispatchPauseIfNeeded sets; in the other order a due stop may be skipped.
     */
    public final Runnable pauseCallback = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };

    /** Starts following the app's activities: call once, on the main thread, at start-up. */
    public void attach(Context context) {
        // new Handler() binds to the calling thread's Looper, which is why attach belongs on the
        // main thread.
        this.handler = new Handler();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    public void dispatchPauseIfNeeded() {
        if (resumedCount == 0) {
            sendEvents = true;
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
    }

    public void dispatchStopIfNeeded() {
        if (startedCount == 0 && sendEvents) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            stopSent = true;
        }
    }
}
