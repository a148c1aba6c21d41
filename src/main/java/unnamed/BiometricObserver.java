/*
 * Reacts to values pushed into an observer, with kind choosing how the value is read and which
 * steps follow on the fixed BiometricFragment and BiometricViewModel. Each branch returns at once
 * on a null or false value. Otherwise it acts on the fragment first and then updates the view
 * model. Several branches end by writing null or false back into a live holder of the view model,
 * and they create that holder first if it does not exist yet.
 */
package unnamed;

import android.util.Log;

import cloud.hermes.app.R;

import java.util.concurrent.Executor;

public final class BiometricObserver implements ValueObserver {
    public final int kind;
    public final BiometricFragment fragment;

    public BiometricObserver(BiometricFragment biometricFragment, BiometricViewModel biometricViewModel, int kind) {
        this.kind = kind;
        this.fragment = biometricFragment;
        this.viewModel = biometricViewModel;
    }

    public final BiometricViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        CharSequence charSequence = null;
        BiometricViewModel viewModel;
        BiometricErrorData errorInfo;
        BiometricFragment fragment;
        // Case 0 handles AuthenticationResult and case 1 BiometricErrorData. Case 2 handles a
        // CharSequence. Cases 3, 4 and default handle Boolean flags.
        switch (this.kind) {
            // The result is handed to the fragment before authenticationResultLive is cleared to
            // null, so the fragment sees it before the holder is emptied.
            case 0:
                AuthenticationResult authenticationResult = (AuthenticationResult) obj;
                if (authenticationResult != null) {
                    fragment = this.fragment;
                    viewModel = this.viewModel;
                    fragment.setAuthenticationResult(authenticationResult);
                    if (viewModel.authenticationResultLive == null) {
                        viewModel.authenticationResultLive = new androidx.lifecycle.b();
                    }
                    BiometricViewModel.updateValue(viewModel.authenticationResultLive, null);
                    return;
                }
                return;
            case 1:
                errorInfo = (BiometricErrorData) obj;
                if (errorInfo != null) {
                    fragment = this.fragment;
                    viewModel = this.viewModel;
                    int errorCode = errorInfo.errorCode;
                    CharSequence message = errorInfo.message;
                    // Codes 1–5 and 7–15 pass through unchanged, and every other code becomes 8.
                    // For example, code 6 becomes 8, code 0 becomes 8, code 21 becomes 8, and code
                    // 11 stays 11.
                    switch (errorCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            break;
                        case 6:
                        default:
                            errorCode = 8;
                            break;
                    }
                    // This tests the fragment's own view model, not this.viewModel. When that is
                    // null the error is only logged, yet setCredential(null) below still runs on
                    // this.viewModel.
                    if (fragment.getViewModel() == null) {
                        Log.e("BiometricFragment", "Unable to handle authentication error. View model was null.");
                    } else {
                        fragment.stopAuthenticating();
                        // A missing message is built from the default string plus the code. For
                        // example, a null message with code 7 gives the default_error_msg text
                        // followed by " 7".
                        if (message == null) {
                            message = fragment.getString(R.string.default_error_msg) + " " + errorCode;
                        }
                        fragment.showErrorMessage(errorCode, message);
                    }
                    viewModel.setCredential(null);
                    return;
                }
                return;
            case 2:
                // The text itself is never used. Any non-null CharSequence just stops
                // authentication and clears the credential.
                charSequence = (CharSequence) obj;
                if (charSequence != null) {
                    fragment = this.fragment;
                    viewModel = this.viewModel;
                    fragment.stopAuthenticating();
                    viewModel.setCredential(null);
                    return;
                }
                return;
            case 3:
                // A true value stops authentication, tries to post a failure callback to the
                // client, and then resets failureLive to false whether or not the callback was
                // sent.
                if (((Boolean) obj).booleanValue()) {
                    fragment = this.fragment;
                    viewModel = this.viewModel;
                    fragment.stopAuthenticating();
                    BiometricViewModel viewModel2 = fragment.getViewModel();
                    if (viewModel2 == null) {
                        Log.e("BiometricFragment", "Unable to send failure to client. View model was null.");
                    } else if (!viewModel2.awaitingResult) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        // The client's executor is read from the fragment's view model,
                        // viewModel2, which may differ from this.viewModel.
                        Executor executor = viewModel2.executor;
                        if (executor == null) {
                            // With no client executor set, a new DefaultExecutor(1) runs the
                            // callback instead.
                            executor = new DefaultExecutor(1);
                        }
                        executor.execute(new CallbackRunnable(3, viewModel2));
                    }
                    if (viewModel.failureLive == null) {
                        viewModel.failureLive = new androidx.lifecycle.b();
                    }
                    BiometricViewModel.updateValue(viewModel.failureLive, Boolean.FALSE);
                    return;
                }
                return;
            case 4:
                // The message comes from the prompt info's negativeButtonText, and a null text
                // becomes "". The default error string is used only when the fragment's view model
                // or its promptInfo is null. The error is then shown with code 13, the prompt is
                // dismissed, and awaitingResult is cleared.
                if (((Boolean) obj).booleanValue()) {
                    fragment = this.fragment;
                    viewModel = this.viewModel;
                    CharSequence charSequence3 = null;
                    fragment.getViewModel();
                    BiometricViewModel viewModel3 = fragment.getViewModel();
                    if (viewModel3 != null) {
                        PromptInfoBuilder promptInfoBuilder = viewModel3.promptInfo;
                        if (promptInfoBuilder != null) {
                            CharSequence charSequence4 = promptInfoBuilder.negativeButtonText;
                            charSequence3 = charSequence4 != null ? charSequence4 : "";
                        }
                    }
                    if (charSequence3 == null) {
                        charSequence3 = fragment.getString(R.string.default_error_msg);
                    }
                    fragment.showErrorMessage(13, charSequence3);
                    fragment.dismissPrompt();
                    viewModel.setAwaitingResult(false);
                    return;
                }
                return;
            default:
                // A true value dismisses the prompt before resetting it. onResetLive is then set
                // back to false.
                if (((Boolean) obj).booleanValue()) {
                    fragment = this.fragment;
                    viewModel = this.viewModel;
                    fragment.dismissPrompt();
                    fragment.resetPrompt();
                    if (viewModel.onResetLive == null) {
                        viewModel.onResetLive = new androidx.lifecycle.b();
                    }
                    BiometricViewModel.updateValue(viewModel.onResetLive, Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
