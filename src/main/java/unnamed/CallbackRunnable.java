/*
 * Carries a callback kind and the view model whose prompt callback it reports to, and dispatches
 * on that kind when it runs.
 */
package unnamed;

/**
 * A call of the client's prompt callback, run on the client's executor: kind 3 tells of a failed
 * attempt.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final BiometricViewModel viewModel;

    public CallbackRunnable(int kind, BiometricViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The callback is read when the task runs, not when it is built, so one cleared in
                // between is skipped.
                PromptAuthCallback callback = viewModel.callback;
                if (callback != null) {
                    callback.onAuthenticationFailed();
                }
                return;
            default:
                // Any kind but 3 is a programming error and fails at once.
                throw new IllegalStateException("No prompt callback of kind " + kind);
        }
    }
}
