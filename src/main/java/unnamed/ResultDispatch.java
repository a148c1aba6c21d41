/*
 * A Runnable that reports a finished load to a snapshot of callbacks.
 */
package unnamed;

import java.util.List;

/**
 * Tells each callback how the emoji load ended: status 1 is loaded, any other is failed.
 */
public final class ResultDispatch implements Runnable {
    public final List callbacks;
    public final int status;
    public final Throwable throwable;

    public ResultDispatch(List callbacks, int status, Throwable throwable) {
        this.callbacks = callbacks;
        this.status = status;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            // Only status 1 counts as success; any other value, 0 included, reaches onFailed with
            // throwable, and every element must be an InitCallback.
            if (status == 1) {
                ((InitCallback) callback).onInitialized();
            } else {
                ((InitCallback) callback).onFailed(throwable);
            }
        }
    }
}
