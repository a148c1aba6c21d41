/*
 * Exposes one promise-returning JS function that shows a biometric prompt. The JS call goes to
 * authenticate, which checks for a fragment activity, fills in default options and posts the real
 * work to the main thread; the outcome always arrives later through the promise, because
 * authenticate itself returns null. The four public fields describe one prompt at a time, and
 * reset clears them together once it ends.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import expo.modules.localauthentication.AuthOptions;

import java.util.Collections;
import java.util.List;

/**
 * The local-authentication module, ExpoLocalAuthentication (expo-local-authentication), and its
 * prompt state: whether a prompt is showing, the promise it will settle, the prompt itself, and
 * whether it was cancelled. authenticateAsync runs ModuleCoroutine's kind 4.
 */
public final class BiometricController extends ExpoModule {
    public boolean active;
    public BooleanConsumer pendingPromise;
    public MultiRoleHolder promptWrapper;
    public boolean canceled;

    public BiometricController(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoLocalAuthentication";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        ArgumentType options = ArgumentType.of(AuthOptions.class, true);
        // The single options argument is read from index 0 of the arguments array.
        return Collections.singletonList(promiseFunction("authenticateAsync", new ArgumentType[] {options}, (args, promise) -> authenticate((AuthOptions) ((Object[]) args)[0], (BooleanConsumer) promise), false));
    }

    /**
     * Shows the prompt from the activity in front, on the main thread, which owns the fragments;
     * the prompt's callback settles the promise.
     */
    private Object authenticate(AuthOptions options, BooleanConsumer promise) {
        Activity activity = appContext.getCurrentActivity();
        // Without such an activity nothing is posted and the promise is rejected at once.
        if (!(activity instanceof AuthExecutorContext)) {
            promise.reject("ERR_MISSING_ACTIVITY", "Cannot display the biometric prompt without a fragment activity in front", null);
            return null;
        }
        // Missing options fall back to a default AuthOptions, so JS may omit them.
        AuthOptions given = options != null ? options : new AuthOptions();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                new ModuleCoroutine(this, activity, given, promise, null, 4).invoke(null, null);
            } catch (RuntimeException e) {
                // The prompt state is cleared only if it still belongs to this promise, so this
                // failure does not wipe a prompt that another call started.
                if (pendingPromise == promise) {
                    reset();
                }
                promise.reject("ERR_AUTHENTICATION", e.getMessage(), e);
            }
        });
        return null;
    }

    /** The JS result {success: true}. */
    public static Bundle successResult() {
        Bundle result = new Bundle();
        result.putBoolean("success", true);
        return result;
    }

    /**
     * The JS result {success: false, error}; mask is Kotlin's default-argument mask of the
     * result's optional warning, which stays unset.
     */
    public static Bundle errorResult(int mask, String error) {
        Bundle result = new Bundle();
        result.putBoolean("success", false);
        result.putString("error", error);
        return result;
    }

    /** Forgets the finished prompt, so that a new one can start. */
    public void reset() {
        active = false;
        pendingPromise = null;
        promptWrapper = null;
        canceled = false;
    }
}
