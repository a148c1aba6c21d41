/*
 * A plain holder of prompt state, kept across fragment instances by living in the host's
 * ModelStore. BiometricFragment creates any missing live value and observes them all; writers go
 * through updateValue, so any thread may publish. The fragment clears promptShowing and
 * awaitingResult when a prompt ends.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The state of the biometric prompt that outlives its fragment (androidx BiometricViewModel): the
 * prompt's options, the client's executor and callback, whether a prompt shows and a result is
 * awaited, and the live values through which the prompt's events reach the fragment.
 */
public final class BiometricViewModel extends ViewModel {
    /** The key under which a ViewModelProvider keeps it in a ModelStore. */
    public static final String KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + BiometricViewModel.class.getCanonicalName();

    public PromptInfoBuilder promptInfo;
    public CryptoSource cryptoSource;
    public boolean promptShowing;
    public boolean awaitingResult;
    /** The client's executor; null means the callbacks run on the main thread. */
    public Executor executor;
    public PromptAuthCallback callback;
    public DialogInterface.OnClickListener negativeButtonListener;
    public ProviderSlot cancellationHandle;
    public ProviderSlot authCallbackHandle;

    public androidx.lifecycle.b authenticationResultLive;
    public androidx.lifecycle.b errorLive;
    public androidx.lifecycle.b helpLive;
    public androidx.lifecycle.b failureLive;
    public androidx.lifecycle.b negativeButtonLive;
    public androidx.lifecycle.b onResetLive;

    /** Sets the live value at once on the main thread, else posts it there. */
    public static void updateValue(androidx.lifecycle.b liveData, Object value) {
        // Comparing loopers detects the main thread; any other thread, including one without a
        // looper, takes the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /** Sets the pending error value; null clears it once it is handled. */
    public void setCredential(Object value) {
        // errorLive is created here if no fragment has connected yet, so a value can be set before
        // any observer exists.
        if (errorLive == null) {
            errorLive = new androidx.lifecycle.b();
        }
        updateValue(errorLive, value);
    }

    public void setAwaitingResult(boolean awaitingResult) {
        this.awaitingResult = awaitingResult;
    }

    /** The executor the client's callbacks run on. */
    public Executor clientExecutor() {
        // With no client executor, a new DefaultExecutor(1) is made on every call rather than
        // stored.
        return executor != null ? executor : new DefaultExecutor(1);
    }
}
