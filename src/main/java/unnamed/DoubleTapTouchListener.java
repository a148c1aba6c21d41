/*
 * On each finger release, updates the TapTracker: judges the gap since the last release, notifies
 * it, then records the new time.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapTouchListener implements View.OnTouchListener {
   public final TapTracker gestureState;

   public DoubleTapTouchListener(TapTracker gestureState) {
      this.gestureState = gestureState;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_UP) {
         long elapsed = SystemClock.uptimeMillis() - this.gestureState.lastTapTime;
         // A gap over 300 ms, or a negative one, clears isDoubleTap before onTapReleased sees it;
         // otherwise the flag keeps its previous value.
         if (elapsed < 0L || elapsed > 300L) {
            this.gestureState.isDoubleTap = false;
         }

         this.gestureState.onTapReleased();
         this.gestureState.isDoubleTap = true;
         this.gestureState.lastTapTime = SystemClock.uptimeMillis();
      }

      // Returning false leaves the event unconsumed.
      return false;
   }
}
