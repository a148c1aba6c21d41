/*
 * Callbacks for one predictive back gesture: a start, any number of progress updates, then invoke
 * or cancel.
 */
package unnamed;

import androidx.activity.BackEventCompat;

/**
 * A view that follows a predictive back gesture: it starts, moves with the progress, and is either
 * carried out or cancelled.
 */
public interface BackHandler {
    void startBackProgress(BackEventCompat backEvent);

    void updateBackProgress(BackEventCompat backEvent);

    void handleBackInvoked();

    void cancelBackProgress();
}
