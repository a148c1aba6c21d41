/*
 * A Choreographer frame callback that delivers its captured FrameState to the host. doFrame clears
 * the host's pending-callback and scheduled markers, stores the state, then applies it and
 * redraws.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {

  public final FrameHost host;
  public final FrameState frameState;

  public FrameCallbackRunner(FrameHost host, FrameState frameState) {
    this.host = host;
    this.frameState = frameState;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    host.pendingFrameCallback = null;
    host.frameScheduled = false;
    host.currentFrameState = frameState;
    host.applyFrameState();
    host.redraw();
  }
}
