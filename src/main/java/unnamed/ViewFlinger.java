/*
 * Animates a RecyclerView scroll one frame at a time. smoothScrollBy starts an OverScroller and
 * posts this runnable on the animation timeline. Each run advances the scroller, takes the
 * movement since the last frame and passes it through several RecyclerView calls that report
 * consumed amounts in the shared v0 array, then reposts while motion continues. isInsideRun and
 * postedWhileRunning turn a post requested during run into a single repost at its end. When motion
 * ends, any leftover velocity goes to onAbsorb, prefetch offsets are cleared and the scroll state
 * is set to 0.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class ViewFlinger implements Runnable {
    /**
     * lastX and lastY hold the scroller position from the previous frame, so each run moves only
     * by the difference; smoothScrollBy resets both to 0 because startScroll begins at 0,0.
     */
    public int lastX;
    public int lastY;
    /**
     * This is set when a post is requested inside run, and run reposts at its end if it is set.
     */
    public boolean postedWhileRunning;
    public final RecyclerView recyclerView;
    public OverScroller scroller;
    /**
     * This records the interpolator the current scroller was built with, so a new OverScroller is
     * made only when the interpolator changes.
     */
    public Interpolator interpolator = RecyclerView.E0;
    public boolean isInsideRun = false;

    public ViewFlinger(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.postedWhileRunning = false;
        this.scroller = new OverScroller(recyclerView.getContext(), RecyclerView.E0);
    }

    /**
     * Inside run this only sets the flag; otherwise removeCallbacks comes first, so at most one
     * post of this runnable is pending.
     */
    public final void postOnAnimationIfNeeded() {
        if (this.isInsideRun) {
            this.postedWhileRunning = true;
        } else {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.removeCallbacks(this);
            recyclerView.postOnAnimation(this);
        }
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        RecyclerView recyclerView = this.recyclerView;
        // Integer.MIN_VALUE asks for a computed duration: 300 ms plus 300 ms per container length
        // along the larger axis, capped at 2000. For example, dy=1500 on a view 1000 pixels tall
        // gives (1.5+1)*300 = 750 ms. Equal distances on both axes use the height.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            boolean horizontal = absDx > absDy;
            int distance = horizontal ? absDx : absDy;
            int containerSize = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
            float ratio = (float)distance / (float)containerSize;
            duration = Math.min((int)((ratio + 1.0f) * 300.0f), 2000);
        }
        if (interpolator == null) {
            interpolator = RecyclerView.E0;
        }
        // The interpolators are compared by reference, and the replacement scroller drops whatever
        // motion the old one had.
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            this.scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        this.lastY = 0;
        this.lastX = 0;
        // The scroll state is set to 2 before motion starts; run sets it back to 0 when it
        // finishes without reposting.
        recyclerView.setScrollState(2);
        this.scroller.startScroll(0, 0, dx, dy, duration);
        this.postOnAnimationIfNeeded();
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        // consumed, nestedConsumed and scrollConsumed all point to the same v0 array, so each call
        // overwrites the one before it; each result is read right after its call and before the
        // next reset.
        int[] consumed = recyclerView.v0;
        // When r is null, the frame cancels pending posts and aborts the scroller, leaving
        // isInsideRun and the scroll state as they were.
        if (recyclerView.r == null) {
            recyclerView.removeCallbacks(this);
            this.scroller.abortAnimation();
            return;
        }
        // This is cleared before the frame so that only posts requested during this run cause a
        // repost.
        this.postedWhileRunning = false;
        this.isInsideRun = true;
        recyclerView.m();
        OverScroller scroller = this.scroller;
        // If computeScrollOffset returns false, the step is skipped and run goes straight to the
        // end-of-frame handling.
        if (scroller.computeScrollOffset()) {
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // For example, a scroller at y=120 last frame and y=150 now gives a step of 30.
            int unconsumedX = currX - this.lastX;
            int unconsumedY = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            int[] nestedConsumed = recyclerView.v0;
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;
            // Only when this call returns true are the amounts it wrote into v0 taken off the
            // step.
            if (recyclerView.r(unconsumedX, unconsumedY, 1, nestedConsumed, null)) {
                unconsumedX -= consumed[0];
                unconsumedY -= consumed[1];
            }
            if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                recyclerView.l(unconsumedX, unconsumedY);
            }
            int consumedX;
            int consumedY;
            // Only when q is non-null does X take part of the step; otherwise the consumed amounts
            // stay 0.
            if (recyclerView.q != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                recyclerView.X(unconsumedX, unconsumedY, consumed);
                consumedX = consumed[0];
                consumedY = consumed[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                SmoothScrollJob job = recyclerView.r.smoothScrollJob;
                // The job advances only after its initial run and while it is running. An empty
                // adapter stops it, and a target past the end is clamped: target 12 with 10 items
                // becomes 9 before onAnimation.
                if (job != null && !job.pendingInitialRun && job.running) {
                    int itemCount = recyclerView.j0.getItemCount();
                    if (itemCount == 0) {
                        job.stop();
                    } else if (job.targetPosition >= itemCount) {
                        job.targetPosition = itemCount - 1;
                        job.onAnimation(consumedX, consumedY);
                    } else {
                        job.onAnimation(consumedX, consumedY);
                    }
                }
            } else {
                consumedX = 0;
                consumedY = 0;
            }
            if (!recyclerView.t.isEmpty()) {
                recyclerView.invalidate();
            }
            int[] scrollConsumed = recyclerView.v0;
            scrollConsumed[0] = 0;
            scrollConsumed[1] = 0;
            recyclerView.s(consumedX, consumedY, unconsumedX, unconsumedY, null, 1, scrollConsumed);
            // The remaining values are the part of the step that no call consumed, and they decide
            // whether motion continues.
            int remainingX = unconsumedX - consumed[0];
            int remainingY = unconsumedY - consumed[1];
            // t is called only when some of the step was consumed.
            if (consumedX != 0 || consumedY != 0) {
                recyclerView.t(consumedX, consumedY);
            }
            if (!RecyclerView.d(recyclerView)) {
                recyclerView.invalidate();
            }
            // An axis is done once its current position equals its final position.
            boolean reachedFinalX = scroller.getCurrX() == scroller.getFinalX();
            boolean reachedFinalY = scroller.getCurrY() == scroller.getFinalY();
            // the scroll goes on while an axis has neither reached its end nor been stopped by unconsumed distance
            boolean stillScrolling = !scroller.isFinished() && (!reachedFinalX && remainingX == 0 || !reachedFinalY && remainingY == 0);
            SmoothScrollJob job = recyclerView.r.smoothScrollJob;
            // A job still waiting for its initial run keeps frames coming even when the scroller
            // has stopped.
            if (job != null && job.pendingInitialRun || stillScrolling) {
                this.postOnAnimationIfNeeded();
                PrefetchWorker prefetchWorker = recyclerView.h0;
                if (prefetchWorker != null) {
                    prefetchWorker.postPrefetch(recyclerView, consumedX, consumedY);
                }
            } else {
                if (recyclerView.getOverScrollMode() != View.OVER_SCROLL_NEVER) {
                    // The velocity magnitude goes to each axis with the sign of that axis's
                    // leftover distance, and an axis with no leftover gets 0. For example,
                    // remainingX = -40 with a velocity of 900 gives velocityX = -900, and
                    // K.onAbsorb receives 900.
                    int velocity = (int)scroller.getCurrVelocity();
                    int velocityX;
                    if (remainingX < 0) {
                        velocityX = -velocity;
                    } else if (remainingX > 0) {
                        velocityX = velocity;
                    } else {
                        velocityX = 0;
                    }
                    int velocityY;
                    if (remainingY < 0) {
                        velocityY = -velocity;
                    } else if (remainingY > 0) {
                        velocityY = velocity;
                    } else {
                        velocityY = 0;
                    }
                    if (velocityX < 0) {
                        recyclerView.v();
                        // onAbsorb is called only when isFinished reports true.
                        if (recyclerView.K.isFinished()) {
                            recyclerView.K.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView.w();
                        if (recyclerView.M.isFinished()) {
                            recyclerView.M.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView.x();
                        if (recyclerView.L.isFinished()) {
                            recyclerView.L.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView.u();
                        if (recyclerView.N.isFinished()) {
                            recyclerView.N.onAbsorb(velocityY);
                        }
                    }
                    // A redraw is requested only if some axis received velocity.
                    if (velocityX != 0 || velocityY != 0) {
                        recyclerView.postInvalidateOnAnimation();
                    }
                }
                PrefetchRegistry prefetchRegistry = recyclerView.i0;
                int[] offsets = prefetchRegistry.offsets;
                // The prefetch registry is reset by filling its offsets with -1 and setting its
                // state to 0.
                if (offsets != null) {
                    Arrays.fill(offsets, -1);
                }
                prefetchRegistry.state = 0;
            }
        }
        SmoothScrollJob job = recyclerView.r.smoothScrollJob;
        // A job that has not had its initial run gets onAnimation(0, 0) every frame, including
        // frames where the scroller was idle.
        if (job != null && job.pendingInitialRun) {
            job.onAnimation(0, 0);
        }
        // This is cleared before the repost check, so posts requested after this point go straight
        // through postOnAnimation.
        this.isInsideRun = false;
        // A post requested during the frame becomes one repost here; otherwise the scroll ends
        // with state 0 and c0(1).
        if (this.postedWhileRunning) {
            recyclerView.removeCallbacks(this);
            recyclerView.postOnAnimation(this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.c0(1);
        }
    }
}
