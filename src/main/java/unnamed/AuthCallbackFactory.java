/*
 * Receives the outcomes that AuthCallbackBuilder's callback forwards and posts each to its own
 * live value on the shared BiometricViewModel. These are results, errors paired with their codes,
 * help text, and a TRUE flag for each rejected attempt. Each live value is created on its first
 * event, so these fields may still be null before then.
 */
package unnamed;

/**
 * Takes what the framework prompt reports and hands it to the view model's live values
 * (androidx.biometric AuthenticationCallbackProvider.Listener), where the BiometricFragment
 * observes it.
 */
public final class AuthCallbackFactory {
    public final BiometricViewModel viewModel;

    public AuthCallbackFactory(BiometricViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSuccess(AuthenticationResult result) {
        if (viewModel.authenticationResultLive == null) {
            viewModel.authenticationResultLive = new androidx.lifecycle.b();
        }
        BiometricViewModel.updateValue(viewModel.authenticationResultLive, result);
    }

    public void onError(int errorCode, CharSequence message) {
        if (viewModel.errorLive == null) {
            viewModel.errorLive = new androidx.lifecycle.b();
        }
        // The code and message travel together in one BiometricErrorData, so an observer gets both
        // in a single update.
        BiometricViewModel.updateValue(viewModel.errorLive, new BiometricErrorData(errorCode, message));
    }

    public void onHelp(CharSequence message) {
        if (viewModel.helpLive == null) {
            viewModel.helpLive = new androidx.lifecycle.b();
        }
        BiometricViewModel.updateValue(viewModel.helpLive, message);
    }

    public void onFailure() {
        if (viewModel.failureLive == null) {
            viewModel.failureLive = new androidx.lifecycle.b();
        }
        BiometricViewModel.updateValue(viewModel.failureLive, Boolean.TRUE);
    }
}
