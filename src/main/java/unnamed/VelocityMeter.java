package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/**
 * A utility class that measures the velocity of touch events.
 *
 * <p>This class tracks touch events and calculates the horizontal and vertical velocity of a pointer as it moves across the screen.
 * The velocity is measured in pixels per millisecond and can be read after an "up" or "cancel" event is received.</p>
 */
public final class VelocityMeter {

    public VelocityTracker velocityTracker;
    public float velocityX, velocityY;

    /**
     * Tracks the velocity of a touch event.
     *
     * <p>This method should be called with a {@link MotionEvent} to compute the velocity of the event.</p>
     *
     * @param ev the {@link MotionEvent} to track.
     */
    public final void trackVelocity(MotionEvent ev) {
        // Obtained on the first event and again after each gesture ends, since up or cancel
        // recycles it.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }

        VelocityTracker vt = velocityTracker;
        if (vt != null) {
            vt.addMovement(ev);
            int action = ev.getAction();

            // The mask drops the pointer index bits, so the action compares as its base type.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Compute velocity in pixels per millisecond
                    vt.computeCurrentVelocity(1);
                    // These keep the last gesture's values until the next up or cancel replaces
                    // them.
                    velocityX = vt.getXVelocity();
                    velocityY = vt.getYVelocity();
                    vt.recycle();
                    // Cleared after recycling so the next gesture never reuses a recycled tracker.
                    velocityTracker = null;
                    break;
            }
        }
    }
}
