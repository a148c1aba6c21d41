/*
 * Drives a smooth scroll toward an adapter position. start records the target, registers the job
 * on the layout manager and posts a frame. On each frame, onAnimation looks for the target's view;
 * once the view is found, it asks the subclass to fill the shared action, runs that action and
 * stops. stop runs only once per start and resets targetPosition to -1, which onAnimation treats
 * as nothing left to do.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A smooth scroll toward an adapter position, stepped by the RecyclerView's ViewFlinger each
 * frame (RecyclerView.SmoothScroller).
 */
public abstract class SmoothScrollJob {
    public int targetPosition = -1;
    public RecyclerView recyclerView;
    public boolean pendingInitialRun;
    public boolean running;
    public View targetView;
    public final SmoothScrollAction action = new SmoothScrollAction();

    public final void start(RecyclerView recyclerView, int targetPosition) {
        this.recyclerView = recyclerView;
        this.targetPosition = targetPosition;
        this.running = true;
        this.pendingInitialRun = true;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        layoutManager.smoothScrollJob = this;
        // This may be null when the target is not laid out yet; onAnimation repeats the lookup on
        // every frame until it succeeds.
        this.targetView = layoutManager.findViewByPosition(targetPosition);
        recyclerView.flinger.postOnAnimationIfNeeded();
    }

    public final void stop() {
        if (!this.running) {
            return;
        }
        this.running = false;
        this.targetPosition = -1;
        this.targetView = null;
        RecyclerView recyclerView = this.recyclerView;
        // The reference is cleared only while it still points at this job, so a newer job
        // registered in the meantime stays in place.
        if (recyclerView != null && recyclerView.r != null && recyclerView.r.smoothScrollJob == this) {
            recyclerView.r.smoothScrollJob = null;
        }
        this.recyclerView = null;
    }

    /** Called each frame with the distance just scrolled; scrolls onto the target once it is laid out. */
    public final void onAnimation(int dx, int dy) {
        // dx and dy are not read here; the job ends only when the target is found or the
        // RecyclerView or target is gone.
        RecyclerView recyclerView = this.recyclerView;
        this.pendingInitialRun = false;
        if (this.targetPosition == -1 || recyclerView == null || recyclerView.r == null) {
            stop();
            return;
        }
        if (this.targetView == null) {
            this.targetView = recyclerView.r.findViewByPosition(this.targetPosition);
        }
        // Until the view appears, the job stays running without issuing any scroll of its own.
        if (this.targetView != null) {
            onTargetFound(this.targetView, this.action);
            this.action.runIfNecessary(recyclerView);
            stop();
        }
    }

    public abstract void onTargetFound(View targetView, SmoothScrollAction action);
}
