/*
 * Forwards the four phases of a predictive back gesture (start, progress, invoke and cancel) to
 * the BackHandler, in the order the system reports them. Each platform BackEvent is first wrapped
 * in a BackEventCompat.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

/**
 * The system back-animation callback (API 34) that passes each step of the gesture to a
 * BackHandler.
 */
public final class BackCallbackBridge implements OnBackAnimationCallback {
    public final BackCallbackFactoryBase factory;
    public final BackHandler handler;

    public BackCallbackBridge(BackCallbackFactoryBase factory, BackHandler handler) {
        this.factory = factory;
        this.handler = handler;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // A fresh BackEventCompat is made for each event, so the handler sees the touch position
        // and progress as of that call.
        handler.startBackProgress(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        handler.updateBackProgress(new BackEventCompat(backEvent));
    }

    @Override
    public void onBackInvoked() {
        handler.handleBackInvoked();
    }

    @Override
    public void onBackCancelled() {
        handler.cancelBackProgress();
    }
}
