/*
 * Holds a host's pending frame callback, whether a frame is scheduled, and the state to apply;
 * subclasses apply that state and redraw.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Something redrawn on the display's frames: a FrameCallbackRunner hands it the pending state on
 * the next frame.
 */
public abstract class FrameHost {
    public Choreographer.FrameCallback pendingFrameCallback;
    public boolean frameScheduled;
    public FrameState currentFrameState;

    /** Applies currentFrameState. */
    public abstract void applyFrameState();

    public abstract void redraw();
}
