package unnamed;

/**
 * Treats every error as not recoverable and calls the callback without passing on the Throwable.
 */
public final class ErrorCallbackAdapter extends StateListener {

    public final CompletionCallback callback;

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.invoke();
    }

    public ErrorCallbackAdapter(CompletionCallback callback) {
        this.callback = callback;
    }
}
