/*
 * Handles a subscription result for EmojiCompatState. Errors are passed to the target. On
 * subscribe, a Pipeline is built from the subscription and target settings. Then every request
 * queued in pending is moved out and handed to the target's handler in one batch.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
public final class ResultObserver extends MetadataLoaderCallback {
    public final EmojiCompatState state;

    public ResultObserver(EmojiCompatState state) {
        this.state = state;
    }

    @Override
    public final void onError(Throwable th) {
        this.state.target.notifyError(th);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        EmojiCompatState state = this.state;
        state.subscription = subscription;
        // The last Pipeline argument is chosen by platform level: SDK 34 and above use
        // EmptySetHelpers.createEmptySet(), and older ones use ExecutorFactory.createDefault().
        state.pipeline = new Pipeline(state.subscription, state.target.config, state.target.executor, Build.VERSION.SDK_INT >= 34 ? EmptySetHelpers.createEmptySet() : ExecutorFactory.createDefault());
        ResultTarget resultTarget = state.target;
        ArrayList arrayList = new ArrayList();
        // The write lock makes setting status to 1 and draining pending one step, so no request is
        // added between the copy and the clear.
        resultTarget.lock.writeLock().lock();
        try {
            resultTarget.status = 1;
            arrayList.addAll(resultTarget.pending);
            resultTarget.pending.clear();
        } finally {
            resultTarget.lock.writeLock().unlock();
        }
        // Dispatch is posted after the lock is released. It carries a copy of the drained
        // requests, so later changes to pending do not affect it.
        resultTarget.handler.post(new ResultDispatch(arrayList, resultTarget.status, null));
    }
}
