/*
 * A Runnable that, in mode 0, calls the holder's completion callback while holding the holder's
 * lock. Mode 1 stores only the handle.
 */
package unnamed;

public final class SyncTask implements Runnable {
    public final Object target;
    public final int mode;
    public SyncTask(LockedCallbackHolder holder) {
        this.mode = 0;
        this.target = holder;
    }

    public SyncTask(CallbackSource source,CallbackHandle handle){
        this.mode=1;
        this.target=handle;
    }
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Holding the lock means onComplete runs exclusive of any other code synchronized
                // on that same lock object.
                synchronized (((LockedCallbackHolder)target).lock) {
                    CompletionCallback callback = (CompletionCallback) (((LockedCallbackHolder)target).callback);
                    callback.onComplete();
                    return;
                }
            default:
                throw null;
        }
    }
}
