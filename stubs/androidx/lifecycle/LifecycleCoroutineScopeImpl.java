// Stand-in for AndroidX's androidx.lifecycle.LifecycleCoroutineScopeImpl (lifecycleScope): a
// coroutine scope that is cancelled when its lifecycle is destroyed (g is the minified name of the
// lifecycle).
package androidx.lifecycle;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import unnamed.LifecycleEvent;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;

public class LifecycleCoroutineScopeImpl implements CoroutineScope, LifecycleRegistry.Observer {
    public final LifecycleRegistry g;
    private final CoroutineContext coroutineContext;

    /**
     * Unlike AndroidX's, it neither cancels at once for an already destroyed lifecycle nor
     * registers itself as an observer.
     */
    public LifecycleCoroutineScopeImpl(LifecycleRegistry lifecycle, CoroutineContext coroutineContext) {
        this.g = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleRegistry lifecycle, LifecycleEvent event) {
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }
}
