/*
 * Bridges a biometric prompt and its client through a view model shared via the host activity's
 * ModelStore. getViewModel finds or creates that model once per fragment and subscribes six
 * observers to its live values; the other methods fetch it on each call and do nothing, or only
 * log, while it is null. Results and errors reach the client only while awaitingResult is set, and
 * that flag is cleared before dispatch. Each outcome ends in dismissPrompt.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * The headless fragment that runs a biometric prompt for its host activity (androidx
 * BiometricFragment): it finds the host's BiometricViewModel, observes its live values, and sends
 * results and errors to the client's callback.
 */
public final class BiometricFragment extends HostFragment {
    private BiometricViewModel viewModel;

    /** The context of the activity hosting this fragment, or null while detached. */
    public Context getHostContext() {
        // fragmentManager is inherited; while it is null the fragment counts as detached.
        return fragmentManager != null ? fragmentManager.host : null;
    }

    public Context getContext() {
        return getHostContext();
    }

    public Context requireContext() {
        Context context = getContext();
        // Unlike getContext, this fails fast with an IllegalStateException when detached, so
        // getString may be called only while attached.
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    /**
     * The view model kept in the host's ModelStore, made there on first use; null when the host is
     * not a StoreOwner. The fragment starts observing it the first time.
     */
    public BiometricViewModel getViewModel() {
        // The model is cached after the first success, so observers are registered once per
        // fragment; while the host is not a StoreOwner, every call retries and returns null.
        if (this.viewModel == null) {
            Context host = getHostContext();
            if (!(host instanceof StoreOwner)) {
                return null;
            }
            ModelStore store = ((StoreOwner) host).getModelStore();
            // Anything under KEY that is not a BiometricViewModel is replaced, so the cast below
            // holds.
            ViewModel model = store.get(BiometricViewModel.KEY);
            if (!(model instanceof BiometricViewModel)) {
                model = new BiometricViewModel();
                store.put(BiometricViewModel.KEY, model);
            }
            this.viewModel = (BiometricViewModel) model;
            connectViewModel(this.viewModel);
        }
        return this.viewModel;
    }

    private void connectViewModel(BiometricViewModel model) {
        // Only the missing live values are created, so values that an earlier fragment set
        // survive.
        if (model.authenticationResultLive == null) {
            model.authenticationResultLive = new androidx.lifecycle.b();
        }
        if (model.errorLive == null) {
            model.errorLive = new androidx.lifecycle.b();
        }
        if (model.helpLive == null) {
            model.helpLive = new androidx.lifecycle.b();
        }
        if (model.failureLive == null) {
            model.failureLive = new androidx.lifecycle.b();
        }
        if (model.negativeButtonLive == null) {
            model.negativeButtonLive = new androidx.lifecycle.b();
        }
        if (model.onResetLive == null) {
            model.onResetLive = new androidx.lifecycle.b();
        }
        // Each observer gets a kind from 0 to 5 matching the live value it watches: result, error,
        // help, failure, negative button, reset.
        model.authenticationResultLive.observeForever(new BiometricObserver(this, model, 0));
        model.errorLive.observeForever(new BiometricObserver(this, model, 1));
        model.helpLive.observeForever(new BiometricObserver(this, model, 2));
        model.failureLive.observeForever(new BiometricObserver(this, model, 3));
        model.negativeButtonLive.observeForever(new BiometricObserver(this, model, 4));
        model.onResetLive.observeForever(new BiometricObserver(this, model, 5));
    }

    /** Drops what an earlier prompt left in the live values before a new prompt shows. */
    public void preparePrompt() {
        BiometricViewModel model = getViewModel();
        if (model == null) {
            return;
        }
        // Results, errors and help go back to null and the two flags to FALSE; onResetLive is left
        // as it is.
        BiometricViewModel.updateValue(model.authenticationResultLive, null);
        BiometricViewModel.updateValue(model.errorLive, null);
        BiometricViewModel.updateValue(model.helpLive, null);
        BiometricViewModel.updateValue(model.failureLive, Boolean.FALSE);
        BiometricViewModel.updateValue(model.negativeButtonLive, Boolean.FALSE);
    }

    /**
     * Lets go of the framework prompt's cancellation signal, so that the next prompt gets a fresh
     * one; the running prompt is not ended (after a miss it stays up for another try).
     */
    public void stopAuthenticating() {
        BiometricViewModel model = getViewModel();
        if (model != null && model.cancellationHandle != null) {
            // Only the slot's value is cleared; the signal it held is not cancelled here.
            model.cancellationHandle.value = null;
        }
    }

    /**
     * Sends the error to the client's callback while it awaits a result, then closes the prompt,
     * which the error ended.
     */
    public void showErrorMessage(int errorCode, CharSequence message) {
        BiometricViewModel model = getViewModel();
        if (model == null) {
            Log.e("BiometricFragment", "Unable to send error to client. View model was null.");
        } else if (!model.awaitingResult) {
            Log.w("BiometricFragment", "Error not sent to client. Client is not awaiting a result.");
        } else {
            // Clearing the flag first means a second success or error for the same prompt is
            // logged rather than sent.
            model.setAwaitingResult(false);
            PromptAuthCallback callback = model.callback;
            if (callback != null) {
                // The callback runs on the client's executor and is captured in a local, so a
                // later change to the model does not redirect this dispatch.
                model.clientExecutor().execute(() -> callback.onAuthenticationError(errorCode, message));
            }
        }
        // The prompt is closed whether or not the client was told.
        dismissPrompt();
    }

    /** Sends the error to the client, then closes the prompt. */
    public void sendError(int errorCode, CharSequence message) {
        showErrorMessage(errorCode, message);
        dismissPrompt();
    }

    /** Sends the result to the client's callback while it awaits one, then closes the prompt. */
    public void setAuthenticationResult(AuthenticationResult result) {
        BiometricViewModel model = getViewModel();
        if (model == null) {
            Log.e("BiometricFragment", "Unable to send success to client. View model was null.");
        } else if (!model.awaitingResult) {
            Log.w("BiometricFragment", "Success not sent to client. Client is not awaiting a result.");
        } else {
            model.setAwaitingResult(false);
            PromptAuthCallback callback = model.callback;
            if (callback != null) {
                Executor executor = model.clientExecutor();
                executor.execute(() -> callback.onAuthenticationSucceeded(result));
            }
        }
        dismissPrompt();
    }

    /** The prompt no longer shows, and the fragment leaves its host. */
    public void dismissPrompt() {
        BiometricViewModel model = getViewModel();
        if (model != null) {
            // The flag is cleared even when the fragment is already detached.
            model.promptShowing = false;
        }
        if (fragmentManager != null) {
            fragmentManager.removeFragment(this);
        }
    }

    /** Forgets the finished prompt, so the next authenticate call starts afresh. */
    public void resetPrompt() {
        BiometricViewModel model = getViewModel();
        if (model != null) {
            model.promptShowing = false;
            // The callback, executor and live values are kept, so they carry over to the next
            // prompt.
            model.awaitingResult = false;
            model.promptInfo = null;
            model.cryptoSource = null;
        }
    }
}
