package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * A job that registers completion callbacks itself (kotlinx JobSupport.invokeOnCompletionInternal).
 */
public interface CancellableJob extends Job {
    /** Registers callback; with invokeImmediately a finished job calls it at once. */
    DisposableHandle attachHandler(boolean invokeImmediately, CancelCallback callback);
}
