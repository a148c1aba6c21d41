/*
 * Holds a fixed action and a mutable scheduled flag, which starts false and is changed only from
 * outside.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An action run once on the next display frame by a FrameCallbackWrapper; scheduled is set while
 * it waits for that frame.
 */
public final class FrameActionHolder {
    public boolean scheduled;
    public final Function0 action;

    public FrameActionHolder(Function0 action) {
        this.action = action;
    }
}
