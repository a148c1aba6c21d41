/*
 * Adapts three kinds of target to one Choreographer frame callback, chosen by kind. Kind 0
 * forwards the frame time to CSSPlatformTransitionsManager.onFrame, 1 drains a FrameCallbackQueue,
 * and any other kind runs a FrameActionHolder's action.
 */
package unnamed;

import android.view.Choreographer;

import com.swmansion.reanimated.css.CSSPlatformTransitionsManager;

import java.util.ArrayDeque;

public final class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                CSSPlatformTransitionsManager.onFrame((CSSPlatformTransitionsManager) target, frameTimeNanos);
                return;
            case 1:
                FrameCallbackQueue frameCallbackQueue = (FrameCallbackQueue) target;
                // The queue's lock is held for the whole drain, so other code synchronized on
                // callbackQueues waits until this frame's callbacks have run.
                synchronized (frameCallbackQueue.callbackQueues) {
                    frameCallbackQueue.scheduled = false;
                    for (ArrayDeque arrayDeque : frameCallbackQueue.callbackQueues) {
                        // The size is read once, so a callback added to this deque during the
                        // drain waits for a later frame; with 3 queued and 1 added, only 3 run.
                        int size = arrayDeque.size();
                        for (int index = 0; index < size; index++) {
                            Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) arrayDeque.pollFirst();
                            if (frameCallback != null) {
                                frameCallback.doFrame(frameTimeNanos);
                                // pendingCount drops only for callbacks that actually ran; a null
                                // poll logs an error instead.
                                frameCallbackQueue.pendingCount--;
                            } else {
                                ReactLogger.logError("ReactNative", "Tried to execute non-existent frame callback");
                            }
                        }
                    }
                    frameCallbackQueue.updateScheduling();
                }
                return;
            default:
                FrameActionHolder holder = (FrameActionHolder) target;
                // Cleared before the action runs, so the flag already reads false while the action
                // executes.
                holder.scheduled = false;
                holder.action.invoke();
                return;
        }
    }
}
