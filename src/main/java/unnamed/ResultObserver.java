package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultObserver extends MetadataLoaderCallback {
    public final EmojiCompatState state;

    public ResultObserver(EmojiCompatState resultHolder) {
        this.state = resultHolder;
    }

    @Override
    public final void onError(Throwable th) {
        ((ResultTarget) this.state.target).notifyError(th);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        EmojiCompatState resultHolder = this.state;
        resultHolder.subscription = subscription;
        // On SDK 34 and above the pipeline gets createEmptySet(); below that it gets
        // ExecutorFactory.createDefault().
        resultHolder.pipeline = new Pipeline((Subscription) resultHolder.subscription, ((ResultTarget) resultHolder.target).config, ((ResultTarget) resultHolder.target).executor, Build.VERSION.SDK_INT >= 34 ? EmptySetHelpers.createEmptySet() : ExecutorFactory.createDefault());
        resultHolder = this.state;
        ResultTarget resultTarget = (ResultTarget) resultHolder.target;
        // Setting status to 1 and draining pending share one write-lock hold. Code taking the same
        // lock sees either the old status with the list intact or the new status with it empty.
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) resultTarget.lock).writeLock().lock();
        try {
            resultTarget.status = 1;
            arrayList.addAll(resultTarget.pending);
            resultTarget.pending.clear();
        } finally {
            ((ReadWriteLock) resultTarget.lock).writeLock().unlock();
        }
        // Posting happens after the lock is released and uses the drained copy, not the live list.
        resultTarget.handler.post(new ResultDispatch(arrayList, resultTarget.status, null));
    }
}
