/*
 * Static view helpers. scheduleAnimation registers a pre-draw listener that removes itself on its
 * first call and then runs the action, so the action runs at most once per scheduling.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View helpers (androidx core).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs action once, just before the view's next draw (OneShotPreDrawListener.add). */
    public static void scheduleAnimation(View view, Runnable action) {
        ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The observer is fetched again rather than captured, because a view's tree
                // observer can change once it is attached.
                ViewTreeObserver observer = view.getViewTreeObserver();
                // Removing a listener from a dead observer throws, so removal is skipped in that
                // case.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(this);
                }
                action.run();
                // Returning true lets the pending draw go ahead.
                return true;
            }
        };
        view.getViewTreeObserver().addOnPreDrawListener(listener);
    }
}
