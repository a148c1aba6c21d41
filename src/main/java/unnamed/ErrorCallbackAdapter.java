package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.JobNode;

/**
 * A job node that runs on completion, not on cancelling, and calls the callback without passing
 * on the Throwable.
 */
public final class ErrorCallbackAdapter extends JobNode {

    public final Function0 callback;

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.callback.invoke();
    }

    public ErrorCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }
}
